package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_admin_hostel_building.xml. */
public class BuildingItemBinding extends androidx.databinding.ViewDataBinding {
    public CardView cardBuilding;
    public View layoutTitle;
    public TextView tvToggle;
    public View layoutFloors;
    public RecyclerView rvFloors;
}
