package dynamic.school.ui.student.stdonlineclass.past

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.PastOnlineClassListModel
import dynamic.school.databinding.FragmentStdPastClassesBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.student.RowAdapter
import dynamic.school.ui.student.StudentViewModel

/** The student's past online classes, one row per day with that day's classes, and their count. */
class StdPastClassesFragment : BaseFragment() {
    lateinit var binding: FragmentStdPastClassesBinding
    private val adapter = RowAdapter<PastOnlineClassListModel>({ day ->
        day.date.substringBefore('T') to day.dataColl.joinToString("\n") {
            "${it.subjectName} (${it.teacherName}) ${it.startTime}-${it.endTime}"
        }
    })

    fun pastClassesAdapter() = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_std_past_classes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvClasses.adapter = adapter
        ViewModelProvider(this).get(StudentViewModel::class.java).getPastClasses()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
