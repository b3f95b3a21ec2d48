/*
 * The height-and-weight filter, which is a single spinner.
 */
package dynamic.school.databinding;
/** Binding of layout_height_weight_filter.xml. */
public class LayoutHeightWeightFilterBinding extends Binding {
    public android.widget.Spinner filterView;
}
