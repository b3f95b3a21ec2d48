/*
 * Turns a nullable Boolean into the root's checked state: true checks the chip, and null or false
 * unchecks it.
 */
package dynamic.school.databinding;
/** A click-listener parameter type (no layout inflates it); isChecked checks the chip. */
public class ChipBinding extends Binding {
    /**
     * The root must implement Checkable, or the cast throws.
     */
    public void setIsChecked(Boolean c) {
        ((android.widget.Checkable) getRoot()).setChecked(Boolean.TRUE.equals(c));
    }
}
