package dynamic.school.databinding;
/** Binding of item_admin_hostel_building_floor.xml. */
public class FloorItemBinding extends Binding {
}
