package dynamic.school.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/** Binding of fragment_teacher_add_attendance.xml. */
public class FragmentTeacherAddAttendanceBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinnerClass;
    public ChipGroup chipGroup;
    public MaterialButton btnClassWise;
    public View layoutList;
    public TextView tvTotalStudents;
    public TextView tvPresent;
    public TextView tvAbsent;
    public RecyclerView rvStudents;
    public MaterialButton btnSave;
}
