/*
 * An employee row showing a photo and the employee's name.
 */
package dynamic.school.databinding;

/** Binding of item_employee.xml. */
public class ItemEmployeeBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.ImageView imgPhoto;
    public android.widget.TextView tvName;
}
