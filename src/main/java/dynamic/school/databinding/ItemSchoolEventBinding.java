/*
 * A school event row with one text view for the event.
 */
package dynamic.school.databinding;

/** Binding of item_school_event.xml. */
public class ItemSchoolEventBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvEvent;
}
