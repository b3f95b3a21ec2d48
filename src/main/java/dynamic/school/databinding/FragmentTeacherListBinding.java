package dynamic.school.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_teacher_list.xml. */
public class FragmentTeacherListBinding extends androidx.databinding.ViewDataBinding {
    public MaterialButton btnBack;
    public MaterialButton btnOther;
    public MaterialButton btnAdd;
    public TextView tvInfo;
    public RecyclerView rvList;
}
