package dynamic.school.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of fragment_teacher_profile.xml. */
public class FragmentTeacherProfileBinding extends androidx.databinding.ViewDataBinding {
    public ImageView imgProfile;
    public TextView tvName;
    public TextView tvDesignation;
    public TextView tvContact;
    public View layoutOverlay;
}
