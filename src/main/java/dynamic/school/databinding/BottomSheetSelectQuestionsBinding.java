/*
 * Holds four separate lists, one each for answered, pending, skipped and reported questions; each
 * RecyclerView needs its own adapter and layout manager.
 */
package dynamic.school.databinding;

/** Binding of bottom_sheet_select_questions.xml. */
public class BottomSheetSelectQuestionsBinding extends androidx.databinding.ViewDataBinding {
    public androidx.recyclerview.widget.RecyclerView answeredRecycler;
    public androidx.recyclerview.widget.RecyclerView pendingRecycler;
    public androidx.recyclerview.widget.RecyclerView skippedRecycler;
    public androidx.recyclerview.widget.RecyclerView reportedRecycler;
}
