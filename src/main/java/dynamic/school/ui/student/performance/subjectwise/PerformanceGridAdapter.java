/*
 * Lays out a fixed grid of five subject cards. Every bind gives the card a nested grid of four
 * score cells drawn by SubjectAdapter, with spanCount columns. It then resets the change text to
 * green with no icon and fills in the subject name, marker tint and change text picked by
 * position. On each bind, the onItemBound callback stored at construction is handed to
 * AttendanceStudentUtils.setOnClick together with the card root.
 */
package dynamic.school.ui.student.performance.subjectwise;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmenix.merocalendar.ViewUtils;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.SubjectwiseItemBinding;
import dynamic.school.ui.admin.attendance.student.AttendanceStudentUtils;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PerformanceGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Column count for each card's inner score grid; with 2, the four scores form two rows of two.
     */
    public final int spanCount;

    public Function0<Unit> onItemBound;

    public PerformanceGridAdapter(int spanCount, Function0<Unit> onItemBound) {
        this.spanCount = spanCount;
        this.onItemBound = onItemBound;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SubjectwiseItemBinding binding = (SubjectwiseItemBinding) BindingInflater.inflate(
                parent, R.layout.item_subjectwise_performance, parent, false);
        return new GridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GridViewHolder holder = (GridViewHolder) viewHolder;

        int maxItemCount = 11;
        AttendanceStudentUtils.setOnClick(onItemBound, maxItemCount,
                holder.binding.getRoot());

        RecyclerView rv = holder.binding.rvScores;

        // A fresh layout manager and adapter are created on each bind, because a layout manager
        // can belong to only one RecyclerView, so each card needs its own.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), spanCount));
        rv.setAdapter(new SubjectAdapter(CollectionsKt.listOf(new String[]{"200", "200", "200", "200"})));

        // A recycled card drops the red text and down icon that position 2 sets.
        ViewUtils.setTextColorRes(holder.binding.getRoot(), R.color.green, holder.binding.tvChange);
        holder.binding.tvChange.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Positions run from 0 to 4 because getItemCount returns 5, so every position hits one
        // case; DEFAULT_INDEX is 0 and so stands for the English card.
        switch (position) {
            case GridViewHolder.DEFAULT_INDEX:
                holder.binding.tvSubject.setText("English");
                holder.binding.ivColor.setColorFilter(Color.parseColor("#598CEE"));
                holder.binding.tvChange.setText("+ 55% ");
                break;
            case 1:
                holder.binding.tvSubject.setText("Hindi");
                holder.binding.ivColor.setColorFilter(Color.parseColor("#CD584A"));
                holder.binding.tvChange.setText("+ 95% ");
                break;
            case 2:
                holder.binding.tvSubject.setText("Maths");
                holder.binding.ivColor.setColorFilter(Color.parseColor("#4C9E67"));
                holder.binding.tvChange.setText("- 12% ");
                // Only this case shows red text and the leading down icon.
                ViewUtils.setTextColorRes(holder.binding.getRoot(), R.color.red, holder.binding.tvChange);
                // A drawable in the first slot puts the icon at the start of the text, and the
                // other three slots stay empty.
                holder.binding.tvChange.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(holder.binding.getRoot().getContext(), R.drawable.down_icon),
                        null, null, null);
                break;
            case 3:
                holder.binding.tvSubject.setText("Science");
                holder.binding.ivColor.setColorFilter(Color.parseColor("#ED70EF"));
                holder.binding.tvChange.setText("+ 35% ");
                break;
            case 4:
                holder.binding.tvSubject.setText("Nepali");
                holder.binding.ivColor.setColorFilter(Color.parseColor("#F7C744"));
                holder.binding.tvChange.setText("+ 35% ");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five to match the five switch cases in onBindViewHolder.
        return 5;
    }

    /**
     * Holds the card binding so that each bind reaches its views without repeated lookups.
     */
    public final class GridViewHolder extends RecyclerView.ViewHolder {

        /**
         * A compile-time constant, which is what lets it serve as a case label in the switch.
         */
        private static final int DEFAULT_INDEX = 0;
        public SubjectwiseItemBinding binding;

        public GridViewHolder(SubjectwiseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
