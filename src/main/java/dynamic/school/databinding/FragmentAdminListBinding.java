/*
 * Holds a generic admin list: a spinner, an action button and the list itself.
 */
package dynamic.school.databinding;

import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_admin_list.xml. */
public class FragmentAdminListBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinner;
    /**
     * Typed as MaterialButton, so its text and icon can be set without a cast.
     */
    public MaterialButton btnAction;
    public RecyclerView rvList;
}
