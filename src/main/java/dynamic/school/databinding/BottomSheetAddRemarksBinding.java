package dynamic.school.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of bottom_sheet_add_remarks.xml. */
public class BottomSheetAddRemarksBinding extends androidx.databinding.ViewDataBinding {
    public TextInputLayout tilRemarksType;
    public AutoCompleteTextView actvRemarksType;
    public TextInputLayout tilRemarksFor;
    public AutoCompleteTextView actvRemarksFor;
    public TextInputLayout tilDate;
    public TextInputEditText etDate;
    public TextInputLayout tilDescription;
    public TextInputEditText etDescription;
    public TextInputLayout tilPoint;
    public TextInputEditText etPoint;
    public CheckBox checkBox;
    public View btnAttach;
    public View layoutAttachment;
    public TextView tvAttachmentName;
    public View btnRemoveAttachment;
    public View btnSubmit;
}
