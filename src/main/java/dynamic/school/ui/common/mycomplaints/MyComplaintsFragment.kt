/*
 * Pieces of the complaints screen. A helper tints status icons. The fragment sets the complaints
 * adapter, answers row taps with a message and opens the posting sheet.
 */
package dynamic.school.ui.common.mycomplaints

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentMyComplaintsBinding
import dynamic.school.ui.common.BoundFragment

/** Tints a row's status icon with the status colour. */
object StatusIconHelper {
    @JvmStatic
    fun setIconColor(root: View, colorRes: Int, statusIcon: ImageView) =
        statusIcon.setColorFilter(ContextCompat.getColor(root.context, colorRes))
}

/** The user's complaints (a fixed placeholder list) and a button that opens [PostComplaintSheet]. */
class MyComplaintsFragment : BoundFragment<FragmentMyComplaintsBinding>(R.layout.fragment_my_complaints) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvComplaints.adapter = ComplaintsAdapter { showMessage("Complaint details are not available yet") }
        binding.btnPostComplaint.setOnClickListener { PostComplaintSheet().show(childFragmentManager, "complaint") }
    }
}
