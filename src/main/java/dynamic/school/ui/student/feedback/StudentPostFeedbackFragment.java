/*
 * A bottom-sheet dialog that only inflates the post-feedback layout; it holds no state and wires
 * up no views.
 */
package dynamic.school.ui.student.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dynamic.school.butwShrNaySecSch.R;

public final class StudentPostFeedbackFragment extends BottomSheetDialogFragment {
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.fragment_student_post_feedback, container, false);
    }
}
