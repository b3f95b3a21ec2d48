/*
 * Holds a toggle view for listeners handed this binding.
 */
package dynamic.school.databinding;
/** A click-listener parameter type; no layout inflates it. */
public class ViewToggleBinding extends Binding {
    public android.view.View tvToggle;
}
