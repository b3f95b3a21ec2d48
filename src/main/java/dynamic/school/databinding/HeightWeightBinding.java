/*
 * Pairs the height-and-weight filter binding with the RecyclerView of height and weight rows.
 */
package dynamic.school.databinding;
/** Binding of fragment_teacher_height_weight.xml. */
public class HeightWeightBinding extends Binding {
    public LayoutHeightWeightFilterBinding layoutFilter;
    public androidx.recyclerview.widget.RecyclerView rvHeightWeight;
}
