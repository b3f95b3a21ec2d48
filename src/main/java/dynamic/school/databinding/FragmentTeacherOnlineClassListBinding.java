package dynamic.school.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_teacher_online_class_list.xml. */
public class FragmentTeacherOnlineClassListBinding extends androidx.databinding.ViewDataBinding {
    public MaterialButton btnAdd;
    public View layoutRunningClass;
    public MaterialButton btnEndClass;
    public RecyclerView rvList;
}
