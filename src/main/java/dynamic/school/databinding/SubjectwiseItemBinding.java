/*
 * A subject's performance row: colour marker, subject and change texts, and the list of its
 * scores.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of item_subjectwise_performance.xml. */
public class SubjectwiseItemBinding extends Binding {
    public ImageView ivColor;
    public TextView tvSubject, tvChange;
    public androidx.recyclerview.widget.RecyclerView rvScores;
}
