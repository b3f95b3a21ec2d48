/*
 * An online exam row with a single text view for the exam.
 */
package dynamic.school.databinding;

/** Binding of item_online_exam.xml. */
public class ItemOnlineExamBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvExam;
}
