/*
 * A transport list row whose only bound view is the name.
 */
package dynamic.school.databinding;
/** Binding of item_transport_list.xml. */
public class ItemTransportListBinding extends Binding {
    public android.widget.TextView tvName;
}
