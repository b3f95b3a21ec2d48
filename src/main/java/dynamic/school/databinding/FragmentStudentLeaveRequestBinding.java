package dynamic.school.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/** Binding of fragment_student_leave_request.xml. */
public class FragmentStudentLeaveRequestBinding extends androidx.databinding.ViewDataBinding {
    public Spinner leaveTypeSpinner;
    public EditText etFromDate;
    public EditText etToDate;
    public EditText etRemarks;
    public Button btnSubmit;
}
