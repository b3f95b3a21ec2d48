package dynamic.school.databinding;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/** Binding of fragment_teacher_lms_details.xml. */
public class FragmentTeacherLmsDetailsBinding extends androidx.databinding.ViewDataBinding {
    public MaterialButton btnContent;
    public MaterialButton btnVideo;
    public RecyclerView rvList;
}
