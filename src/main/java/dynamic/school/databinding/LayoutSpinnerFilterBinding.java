/*
 * A filter layout consisting of a single Spinner.
 */
package dynamic.school.databinding;
/** Binding of layout_spinner_filter.xml. */
public class LayoutSpinnerFilterBinding extends Binding {
    public android.widget.Spinner spinner;
}
