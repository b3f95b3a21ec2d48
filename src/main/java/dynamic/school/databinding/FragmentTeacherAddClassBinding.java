/*
 * Holds a single spinner for choosing a class group.
 */
package dynamic.school.databinding;

import android.widget.Spinner;

/** Binding of fragment_teacher_add_class.xml. */
public class FragmentTeacherAddClassBinding extends androidx.databinding.ViewDataBinding {
    public Spinner spinnerClassGroup;
}
