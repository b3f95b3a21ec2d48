/*
 * Holds one building row: a card, a title area, a toggle text and a floors area that contains a
 * nested floor list.
 */
package dynamic.school.databinding;
/** Binding of item_admin_hostel_building.xml. */
public class BuildingItemBinding extends Binding {
    public androidx.cardview.widget.CardView cardBuilding;
    public android.view.View layoutTitle, layoutFloors;
    public android.widget.TextView tvToggle;
    public androidx.recyclerview.widget.RecyclerView rvFloors;
}
