/*
 * Saves only after a class group is chosen. ClassGroupSelectedListener maps the spinner position
 * into classGroups and stores the match in selectedGroup, which the save reads; the loaded groups
 * go to a ResourceObserver.
 */
package dynamic.school.ui.teacher.onlineclass.addClass

import android.view.View
import android.widget.AdapterView
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.ClassGroupModel
import dynamic.school.data.model.teachermodel.screen.OnlineClassModel
import dynamic.school.databinding.FragmentTeacherAddClassBinding
import dynamic.school.ui.teacher.TeacherScreen

/** New online class: class group, meeting link, title and start time; save posts it and returns. */
class AddClassFragment : TeacherScreen() {

    lateinit var binding: FragmentTeacherAddClassBinding
    val classGroups = mutableListOf<ClassGroupModel>()
    /**
     * Null until the spinner reports a group, and nothing is saved while it is null.
     */
    var selectedGroup: ClassGroupModel? = null

    override fun build() {
        binding = inflate(R.layout.fragment_teacher_add_class)
        // The group list goes to ResourceObserver, along with an empty string list.
        viewModel.load { getClassGroups() }.observe(viewLifecycleOwner, ResourceObserver(this, ArrayList<String?>()))
        form("Meeting link", "Title", "Start time (HH:mm)") { (link, title, time) ->
            selectedGroup?.let { save({ saveOnlineClass(OnlineClassModel(0, title, it.name, link, time)) }) }
        }
    }
}

/** The class-group spinner: stores the group chosen (position n = classGroups[n]). */
class ClassGroupSelectedListener(private val fragment: AddClassFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position beyond classGroups gives null, so the save is skipped.
        fragment.selectedGroup = fragment.classGroups.getOrNull(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
