package dynamic.school.databinding;

import android.widget.Button;
import android.widget.ImageView;

/** Binding of fragment_student_face_verification.xml. */
public class FragmentStudentFaceVerificationBinding extends androidx.databinding.ViewDataBinding {
    public ImageView ivPreview;
    public Button btnCapture;
}
