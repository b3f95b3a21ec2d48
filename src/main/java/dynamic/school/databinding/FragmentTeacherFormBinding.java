package dynamic.school.databinding;

import android.widget.EditText;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_teacher_form.xml. */
public class FragmentTeacherFormBinding extends androidx.databinding.ViewDataBinding {
    public MaterialButton btnBack;
    public Spinner spinnerClassGroup;
    public TextInputLayout tilTitle;
    public EditText etTitle;
    public TextInputLayout tilDetail;
    public EditText etDetail;
    public TextInputLayout tilExtra;
    public EditText etExtra;
    public MaterialButton btnSave;
    public RecyclerView rvList;
}
