/*
 * A home category card: header, colour view, expand button, two title texts and the items'
 * RecyclerView.
 */
package dynamic.school.databinding;
/** Binding of item_teacher_home_category.xml. */
public class HomeCategoryBinding extends Binding {
    public android.view.View layoutHeader, viewColor, btnExpand;
    public android.widget.TextView tvTitle, tvTitleEnd;
    public androidx.recyclerview.widget.RecyclerView rvItems;
}
