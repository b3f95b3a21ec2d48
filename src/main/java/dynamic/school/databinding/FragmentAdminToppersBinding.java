package dynamic.school.databinding;

import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_admin_toppers.xml. */
public class FragmentAdminToppersBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinnerExam;
    public RecyclerView rvToppers;
}
