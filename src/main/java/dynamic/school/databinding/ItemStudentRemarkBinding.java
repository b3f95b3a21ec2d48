/*
 * A student remark row holding one text view for the remark.
 */
package dynamic.school.databinding;

/** Binding of item_student_remark.xml. */
public class ItemStudentRemarkBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvRemark;
}
