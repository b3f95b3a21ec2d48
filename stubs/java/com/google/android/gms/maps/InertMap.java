package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Stand-in for the Play-services map renderer, used where Google Play services is missing (e.g.
 * under Robolectric): a real {@link GoogleMap} whose delegate draws nothing but records every
 * marker and polyline added, and an inert bitmap-descriptor factory so marker icons can be made.
 */
public final class InertMap {
    private InertMap() {}

    /** A map that appends each added MarkerOptions/PolylineOptions to {@code drawn}; clear() empties it. */
    public static GoogleMap create(List<Object> drawn) {
        BitmapDescriptorFactory.zza(inert(com.google.android.gms.internal.maps.zzi.class, null));
        return new GoogleMap(inert(IGoogleMapDelegate.class, drawn));
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type, List<Object> drawn) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            if (name.equals("equals")) return proxy == args[0];
            if (name.equals("hashCode")) return System.identityHashCode(proxy);
            if (name.equals("toString")) return "InertMap";
            if (drawn != null && args != null && args.length == 1
                    && (args[0] instanceof MarkerOptions || args[0] instanceof PolylineOptions)) {
                drawn.add(args[0]);
            }
            if (drawn != null && name.equals("clear")) drawn.clear();
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            return r.isInterface() ? inert(r, null) : null;
        });
    }
}
