/*
 * A term row showing the term's number and name.
 */
package dynamic.school.databinding;
/** Binding of term.xml. */
public class TermBinding extends Binding {
    public android.widget.TextView tvNumber, tvTerm;
}
