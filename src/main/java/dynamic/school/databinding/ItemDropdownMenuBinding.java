/*
 * A dropdown menu entry: the item container and its text.
 */
package dynamic.school.databinding;
/** Binding of item_dropdown_menu.xml. */
public class ItemDropdownMenuBinding extends Binding {
    public android.view.View layoutItem;
    public android.widget.TextView tvItem;
}
