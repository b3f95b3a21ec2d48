/*
 * A postal log row with primary and secondary name texts.
 */
package dynamic.school.databinding;
/** Binding of item_postal_log.xml. */
public class ItemPostalLogBinding extends Binding {
    public android.widget.TextView tvPrimaryName, tvSecondaryName;
}
