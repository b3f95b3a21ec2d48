/*
 * A day-book row: title, the hideable details container and its nested RecyclerView.
 */
package dynamic.school.databinding;
/** Binding of item_day_book.xml. */
public class ItemDayBookBinding extends Binding {
    public android.widget.TextView tvTitle;
    public android.view.View layoutDetails;
    public androidx.recyclerview.widget.RecyclerView rvDetails;
}
