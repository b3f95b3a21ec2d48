/*
 * Exposes the toggle view to listeners that receive this binding.
 */
package dynamic.school.databinding;
/** A click-listener parameter type; no layout inflates it. */
public class ToggleBinding extends Binding {
    public android.view.View tvToggle;
}
