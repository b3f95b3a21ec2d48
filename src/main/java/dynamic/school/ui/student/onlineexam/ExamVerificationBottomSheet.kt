package dynamic.school.ui.student.onlineexam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.MainActivity

/** After the ID check ("Next"): confirms it and moves on to the face check with the same exam. */
class ExamVerificationBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { setText(R.string.std_id_checked) })
            addView(Button(context).apply {
                setText(R.string.std_continue)
                setOnClickListener { toFaceVerification() }
            })
        }

    private fun toFaceVerification() {
        // Shown on the activity's fragment manager, so the graph is reached through the activity.
        val nav = (requireActivity() as MainActivity).navController
        dismiss()
        nav.navigate(R.id.action_idVerificationFragment_to_faceVerificationFragment, nav.currentBackStackEntry?.arguments)
    }
}
