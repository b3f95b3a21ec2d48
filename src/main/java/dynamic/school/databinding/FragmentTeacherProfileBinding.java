/*
 * Holds a profile image, name, designation and contact texts, and an overlay view.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of fragment_teacher_profile.xml. */
public class FragmentTeacherProfileBinding extends Binding {
    public ImageView imgProfile;
    public TextView tvName, tvDesignation, tvContact;
    public android.view.View layoutOverlay;
}
