package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_teacher_home_category.xml. */
public class HomeCategoryBinding extends androidx.databinding.ViewDataBinding {
    public View layoutHeader;
    public View viewColor;
    public TextView tvTitle;
    public TextView tvTitleEnd;
    public View btnExpand;
    public RecyclerView rvItems;
}
