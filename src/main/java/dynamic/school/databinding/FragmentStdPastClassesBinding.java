package dynamic.school.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_std_past_classes.xml. */
public class FragmentStdPastClassesBinding extends androidx.databinding.ViewDataBinding {
    public TextView classCountText;
    public RecyclerView rvClasses;
}
