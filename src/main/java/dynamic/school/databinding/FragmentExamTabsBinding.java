/*
 * Holds twelve count texts, where total, present, absent and leave are each split into boys and
 * girls, plus a student list.
 */
package dynamic.school.databinding;
/** Binding of fragment_exam_tabs.xml. */
public class FragmentExamTabsBinding extends Binding {
    public android.widget.TextView tvTotal, tvBoys, tvGirls, tvPresent, tvPresentBoys, tvPresentGirls, tvAbsent,
            tvAbsentBoys, tvAbsentGirls, tvLeave, tvLeaveBoys, tvLeaveGirls;
    public androidx.recyclerview.widget.RecyclerView rvStudents;
}
