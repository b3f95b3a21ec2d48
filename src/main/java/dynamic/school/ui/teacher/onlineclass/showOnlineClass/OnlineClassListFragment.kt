/*
 * Lists online classes, and a tap opens a two-item dialog. Start shows a progress dialog and posts
 * a StartClassRequestModel with the class id and link, whose result goes to a ResourceObserver.
 * Attendance navigates with the class under "onlineClass".
 */
package dynamic.school.ui.teacher.onlineclass.showOnlineClass

import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.StartClassRequestModel
import dynamic.school.data.model.teachermodel.screen.OnlineClassModel
import dynamic.school.databinding.FragmentTeacherOnlineClassListBinding
import dynamic.school.ui.teacher.TeacherScreen

/** The teacher's online classes; a tap offers Start (opens the meeting link, shows the class running) and Attendance. */
class OnlineClassListFragment : TeacherScreen() {

    lateinit var binding: FragmentTeacherOnlineClassListBinding

    override fun build() {
        binding = inflate(R.layout.fragment_teacher_online_class_list)
        // which is 0 for Start and 1 for Attendance, matching the items array.
        rows({ getOnlineClasses() }, { item, _ ->
            AlertDialog.Builder(context).setTitle(item.title).setItems(arrayOf("Start", "Attendance")) { _, which ->
                if (which == 0) start(item) else findNavController().navigate(R.id.showAttendanceFragment, bundleOf("onlineClass" to item))
            }.show()
        }) { "${it.title} (${it.classGroupName}) ${it.startTime}" }
    }

    private fun start(item: OnlineClassModel) {
        showProgressDialog("Starting class...")
        val request = StartClassRequestModel(item.onlineClassId, item.link)
        // The request itself goes to the observer along with the result.
        viewModel.load { startOnlineClass(request) }.observe(viewLifecycleOwner, ResourceObserver(this, request))
    }
}
