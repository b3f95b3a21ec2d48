/*
 * Java helper that inflates a data-binding layout. The inflater comes from the parent's context,
 * while root and attachToRoot decide separately whether the view is attached.
 */
package dynamic.school.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Inflates a row layout and returns its binding, using the parent's inflater. */
public final class BindingInflater {
    private BindingInflater() {}

    public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
    }
}
