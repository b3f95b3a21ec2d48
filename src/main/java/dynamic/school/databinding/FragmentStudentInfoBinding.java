package dynamic.school.databinding;

import android.widget.Button;
import android.widget.TextView;

/** Binding of fragment_student_info.xml. */
public class FragmentStudentInfoBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvDetails;
    public Button btnAction;
}
