package androidx.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for the data-binding runtime (not served). It inflates a layout and makes its binding
 * as the generated code would: the class is named by the layout's root tag when that ends in
 * "Binding" (data binding's {@code <data class=...>}), else by the layout's name
 * (fragment_update_password -> dynamic.school.databinding.FragmentUpdatePasswordBinding); each
 * public field is the view whose id matches its name (tv_title -> tvTitle), and a field of a
 * binding type is the binding of the included layout with that id.
 */
public final class DataBindingUtil {
    static final String BINDING_PACKAGE = "dynamic.school.databinding";

    private DataBindingUtil() {}

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, bindingName(view.getResources().getResourceEntryName(layoutId)));
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@NonNull View root, String defaultName) {
        Object tag = root.getTag();
        String name = tag instanceof String && ((String) tag).endsWith("Binding") ? (String) tag : defaultName;
        try {
            return (T) fill(Class.forName(BINDING_PACKAGE + "." + name), root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no binding class " + name, e);
        }
    }

    private static ViewDataBinding fill(Class<?> type, View root) throws ReflectiveOperationException {
        // This stub needs a public no-argument constructor and sets the fields by reflection,
        // unlike the library, which builds generated bindings through its generated mapper and
        // passes the views to their constructors.
        ViewDataBinding binding = (ViewDataBinding) type.getDeclaredConstructor().newInstance();
        binding.root = root;
        Resources res = root.getResources();
        String pkg = root.getContext().getPackageName();
        for (Field f : type.getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            int id = res.getIdentifier(idName(f.getName()), "id", pkg);
            if (id == 0) id = res.getIdentifier(f.getName(), "id", pkg);
            View view = id == 0 ? null : root.getId() == id ? root : root.findViewById(id);
            if (view == null) continue;
            f.setAccessible(true);
            f.set(binding, ViewDataBinding.class.isAssignableFrom(f.getType()) ? fill(f.getType(), view) : view);
        }
        return binding;
    }

    /** tvTitle -> tv_title */
    static String idName(String field) {
        return field.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

    /** fragment_update_password -> FragmentUpdatePasswordBinding */
    static String bindingName(String entry) {
        StringBuilder b = new StringBuilder();
        for (String part : entry.split("_")) {
            if (!part.isEmpty()) b.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return b.append("Binding").toString();
    }
}
