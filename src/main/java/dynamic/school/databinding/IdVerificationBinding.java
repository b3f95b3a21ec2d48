package dynamic.school.databinding;

import android.view.View;

/** Binding of fragment_student_id_verification.xml. */
public class IdVerificationBinding extends androidx.databinding.ViewDataBinding {
    public View btnNext;
}
