/*
 * Gives the teacher attendance-summary screen its nested class-and-student filter binding.
 */
package dynamic.school.databinding;

/** Binding of fragment_teacher_student_att_summary.xml. */
public class FragmentTeacherStudentAttSummaryBinding extends androidx.databinding.ViewDataBinding {
    public LayoutTeacherStudentFilterBinding filterLayout;
}
