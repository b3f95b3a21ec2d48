/*
 * A row holding one text view; LineAdapter fills it with each line.
 */
package dynamic.school.databinding;
/** Binding of item_simple_text.xml. */
public class SimpleTextItemBinding extends Binding {
    public android.widget.TextView tvText;
}
