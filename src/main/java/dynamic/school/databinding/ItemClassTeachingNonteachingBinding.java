/*
 * A teaching or non-teaching staff row with serial number, name and a check box.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of item_class_teaching_nonteaching.xml. */
public class ItemClassTeachingNonteachingBinding extends Binding {
    public TextView tvSerialNumber, tvName;
    public CheckBox checkBox;
}
