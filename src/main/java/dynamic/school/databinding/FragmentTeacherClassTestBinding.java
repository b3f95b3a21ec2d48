package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_teacher_class_test.xml. */
public class FragmentTeacherClassTestBinding extends androidx.databinding.ViewDataBinding {
    public LayoutClassTestHeaderBinding header;
    public View dateContainer;
    public TextView tvDate;
    public View contentContainer;
    public RecyclerView rvStudents;
}
