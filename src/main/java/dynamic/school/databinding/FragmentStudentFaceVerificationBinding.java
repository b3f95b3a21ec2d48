/*
 * Holds an image preview and a capture button for face verification.
 */
package dynamic.school.databinding;

/** Binding of fragment_student_face_verification.xml. */
public class FragmentStudentFaceVerificationBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.ImageView ivPreview;
    public android.widget.Button btnCapture;
}
