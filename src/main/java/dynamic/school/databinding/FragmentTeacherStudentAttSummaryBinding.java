package dynamic.school.databinding;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_teacher_student_att_summary.xml. */
public class FragmentTeacherStudentAttSummaryBinding extends androidx.databinding.ViewDataBinding {
    public LayoutTeacherStudentFilterBinding filterLayout;
    public RecyclerView rvList;
}
