package dynamic.school.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_subjectwise_performance.xml. */
public class SubjectwiseItemBinding extends androidx.databinding.ViewDataBinding {
    public ImageView ivColor;
    public TextView tvSubject;
    public TextView tvChange;
    public RecyclerView rvScores;
}
