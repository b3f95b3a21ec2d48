package dynamic.school.databinding;

import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melderel.widget.MelderelButton;

/** Binding of fragment_student_fee_details.xml. */
public class FragmentStudentFeeDetailsBinding extends androidx.databinding.ViewDataBinding {
    public EditText etFromDate;
    public EditText etToDate;
    public Button btnSearch;
    public RecyclerView rvMonthly;
    public MelderelButton btnPayOnline;
}
