/*
 * Holds the single text field of a simple input dialog.
 */
package dynamic.school.databinding;
/** Binding of dialog_input.xml. */
public class DialogInputBinding extends Binding {
    public android.widget.EditText etInput;
}
