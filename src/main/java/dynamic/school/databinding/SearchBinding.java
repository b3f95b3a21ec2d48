/*
 * Exposes the search EditText to listeners that receive this binding.
 */
package dynamic.school.databinding;
/** A click-listener parameter type; no layout inflates it. */
public class SearchBinding extends Binding {
    public android.widget.EditText searchEdit;
}
