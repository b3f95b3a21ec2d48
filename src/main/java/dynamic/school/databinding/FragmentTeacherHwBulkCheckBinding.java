package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_teacher_hw_bulk_check.xml. */
public class FragmentTeacherHwBulkCheckBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvSubjectName;
    public TextView tvAssignedDate;
    public TextView tvDeadline;
    public TextView tvClassSection;
    public TextView tvTotalStudents;
    public TextView tvDone;
    public TextView tvNotSubmitted;
    public MaterialButton btnBulkCheck;
    public MaterialButton btnPending;
    public MaterialButton btnAnnotate;
    public RecyclerView rvList;
}
