/*
 * Holds a principal image, name, designation and qualification texts, plus two separate lists, one
 * for founders and one for staff.
 */
package dynamic.school.databinding;

/** Binding of fragment_staff_hierarchy.xml. */
public class FragmentStaffHierarchyBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.ImageView principalImage;
    public android.widget.TextView nameText;
    public android.widget.TextView designationText;
    public android.widget.TextView qualificationText;
    public androidx.recyclerview.widget.RecyclerView founderRecycler;
    public androidx.recyclerview.widget.RecyclerView staffRecycler;
}
