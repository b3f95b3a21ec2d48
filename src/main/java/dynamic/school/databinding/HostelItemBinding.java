/*
 * A hostel row whose only bound view is the name text.
 */
package dynamic.school.databinding;
/** Binding of item_admin_hostel.xml. */
public class HostelItemBinding extends Binding {
    public android.widget.TextView tvName;
}
