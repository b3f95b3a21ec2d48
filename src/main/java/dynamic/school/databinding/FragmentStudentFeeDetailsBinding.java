/*
 * Holds from and to date fields, a search button, the monthly list and a MelderelButton for paying
 * online.
 */
package dynamic.school.databinding;

import android.widget.EditText;

/** Binding of fragment_student_fee_details.xml. */
public class FragmentStudentFeeDetailsBinding extends androidx.databinding.ViewDataBinding {
    public EditText etFromDate, etToDate;
    public android.widget.Button btnSearch;
    public androidx.recyclerview.widget.RecyclerView rvMonthly;
    public com.melderel.widget.MelderelButton btnPayOnline;
}
