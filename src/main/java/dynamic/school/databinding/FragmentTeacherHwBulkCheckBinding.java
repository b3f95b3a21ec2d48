/*
 * Holds a homework summary: subject, assigned date, deadline, class section, total, done and not
 * submitted texts, plus a bulk check control.
 */
package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of fragment_teacher_hw_bulk_check.xml. */
public class FragmentTeacherHwBulkCheckBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvSubjectName;
    public TextView tvAssignedDate;
    public TextView tvDeadline;
    public TextView tvClassSection;
    public TextView tvTotalStudents;
    public TextView tvDone;
    public TextView tvNotSubmitted;
    public View btnBulkCheck;
}
