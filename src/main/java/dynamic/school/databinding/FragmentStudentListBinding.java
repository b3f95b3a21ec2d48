/*
 * Holds a header text, a list, and action and close buttons.
 */
package dynamic.school.databinding;

import android.widget.Button;

/** Binding of fragment_student_list.xml. */
public class FragmentStudentListBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvHeader;
    public androidx.recyclerview.widget.RecyclerView rvList;
    public Button btnAction, btnClose;
}
