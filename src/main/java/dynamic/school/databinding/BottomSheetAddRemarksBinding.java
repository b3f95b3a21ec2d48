/*
 * Holds the remark form: type, for, date, description and point inputs, a checkbox, attachment
 * controls with a name text, and submit.
 */
package dynamic.school.databinding;
import android.widget.*;
import com.google.android.material.textfield.*;
/** Binding of bottom_sheet_add_remarks.xml. */
public class BottomSheetAddRemarksBinding extends Binding {
    /**
     * These are the Material wrappers for the editors declared below, and they carry each field's
     * hint and error text.
     */
    public TextInputLayout tilRemarksType, tilRemarksFor, tilDate, tilDescription, tilPoint;
    public AutoCompleteTextView actvRemarksType, actvRemarksFor;
    public TextInputEditText etDate, etDescription, etPoint;
    public CheckBox checkBox;
    public android.view.View btnAttach, layoutAttachment, btnRemoveAttachment, btnSubmit;
    public TextView tvAttachmentName;
}
