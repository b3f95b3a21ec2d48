/*
 * A one-button sheet that leads from the ID check to the face check through the activity's nav
 * controller.
 */
package dynamic.school.ui.student.onlineexam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.MainActivity

/** After the ID check ("Next"): moves on to the face check with the same exam. */
class ExamVerificationBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        Button(inflater.context).apply {
            text = "ID checked: continue to the face check"
            setOnClickListener {
                // Shown on the activity's fragment manager, so the graph is reached through the activity.
                val nav = (requireActivity() as MainActivity).navController
                // Dismissed before navigating, so the sheet does not remain over the face check
                // screen.
                dismiss()
                // The current destination's arguments, such as the exam, are passed on unchanged;
                // with no back stack entry they are null.
                nav.navigate(R.id.action_idVerificationFragment_to_faceVerificationFragment, nav.currentBackStackEntry?.arguments)
            }
        }
}
