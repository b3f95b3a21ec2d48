package dynamic.school.databinding;
/** Binding of item_admin_hw_or_assignment_comparison.xml. */
public class ComparisonItemBinding extends Binding {
}
