/*
 * The teacher's filter of a class spinner and a student spinner, nested in the attendance summary.
 */
package dynamic.school.databinding;

import android.widget.Spinner;

/** Binding of layout_teacher_student_filter.xml. */
public class LayoutTeacherStudentFilterBinding extends androidx.databinding.ViewDataBinding {
    public Spinner classSpinner;
    public Spinner studentSpinner;
}
