/*
 * Holds the leave request form: a type spinner, from and to date fields, a remarks field and a
 * submit button.
 */
package dynamic.school.databinding;

import android.widget.EditText;

/** Binding of fragment_student_leave_request.xml. */
public class FragmentStudentLeaveRequestBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.Spinner leaveTypeSpinner;
    public EditText etFromDate, etToDate, etRemarks;
    public android.widget.Button btnSubmit;
}
