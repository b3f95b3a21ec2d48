package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Stand-in for the Play-services map renderer where Play services is missing (Robolectric): a real
 * {@link GoogleMap} over a delegate that draws nothing but records each marker and polyline added.
 */
public final class InertMap {
    /** A map that appends each added MarkerOptions/PolylineOptions to {@code drawn}; clear() empties it. */
    public static GoogleMap create(List<Object> drawn) {
        // This gives BitmapDescriptorFactory an inert delegate first, because without one the
        // library's factory throws when used.
        BitmapDescriptorFactory.zza(inert(com.google.android.gms.internal.maps.zzi.class, null));
        return new GoogleMap(inert(IGoogleMapDelegate.class, drawn));
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type, List<Object> drawn) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object arg = args == null ? null : args[0];
            if (drawn != null && (arg instanceof MarkerOptions || arg instanceof PolylineOptions)) drawn.add(arg);
            if (drawn != null && method.getName().equals("clear")) drawn.clear();
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            return r.isInterface() ? inert(r, null) : null;
        });
    }
}
