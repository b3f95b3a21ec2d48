/*
 * Loads the student's past classes, and a ResourceObserver built with this fragment receives the
 * result. pastClassesAdapter exposes the otherwise private adapter. Each row renders one day with
 * all of its classes.
 */
package dynamic.school.ui.student.stdonlineclass.past

import android.os.Bundle
import android.view.View
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.PastOnlineClassListModel
import dynamic.school.data.model.studentmodel.StudentParam
import dynamic.school.databinding.FragmentStdPastClassesBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.student.RowAdapter
import dynamic.school.ui.student.StudentScreen

/** The student's past online classes, a row per day with its classes, and their count. */
class StdPastClassesFragment : StudentScreen<FragmentStdPastClassesBinding>(R.layout.fragment_std_past_classes) {
    /**
     * The row starts with the day's date part and adds one line per class. A day with two classes
     * therefore renders as three lines.
     */
    private val adapter = RowAdapter<PastOnlineClassListModel>({ day ->
        day.date.substringBefore('T') + day.dataColl.joinToString("") { "\n${it.subjectName} (${it.teacherName}) ${it.startTime}-${it.endTime}" }
    })

    /**
     * The only way outside code reaches the private adapter.
     */
    fun pastClassesAdapter() = adapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvClasses.adapter = adapter
        viewModel.load { getStdPastOnlineClasses(StudentParam(it)) }.observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
