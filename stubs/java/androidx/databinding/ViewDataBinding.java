package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the data-binding runtime's base class (the runtime is not served). A binding
 * class is only its public view fields; {@link DataBindingUtil} sets the root and fills them.
 */
public abstract class ViewDataBinding implements ViewBinding {
    /**
     * This stays null until DataBindingUtil fills it, whereas the library's binding gets its root
     * in its constructor.
     */
    View root;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
