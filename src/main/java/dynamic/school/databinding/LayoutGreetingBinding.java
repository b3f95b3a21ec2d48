/*
 * A greeting header holding the single greeting text view.
 */
package dynamic.school.databinding;
/** Binding of layout_greeting.xml. */
public class LayoutGreetingBinding extends Binding {
    public android.widget.TextView tvGreeting;
}
