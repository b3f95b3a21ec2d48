/*
 * Holds only a running class layout, typed as a plain View.
 */
package dynamic.school.databinding;

import android.view.View;

/** Binding of fragment_teacher_online_class_list.xml. */
public class FragmentTeacherOnlineClassListBinding extends androidx.databinding.ViewDataBinding {
    public View layoutRunningClass;
}
