/*
 * Exposes just the Next button of the ID-verification screen.
 */
package dynamic.school.databinding;
/** Binding of fragment_student_id_verification.xml. */
public class IdVerificationBinding extends Binding {
    public android.view.View btnNext;
}
