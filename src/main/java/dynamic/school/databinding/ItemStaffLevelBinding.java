/*
 * A staff level group: the level's label and a nested RecyclerView of its employees.
 */
package dynamic.school.databinding;

/** Binding of item_staff_level.xml. */
public class ItemStaffLevelBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvLevel;
    public androidx.recyclerview.widget.RecyclerView rvEmployees;
}
