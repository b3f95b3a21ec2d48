package dynamic.school.ui.admin.attendance.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ForDateModel
import dynamic.school.databinding.FragmentExamTabsBinding
import dynamic.school.ui.admin.inScrollView

/** Head counts and students of one class section on one day (args classSection, selectedDay). */
class ClassWiseStudentAttendanceFragment : BaseFragment() {
    private lateinit var binding: FragmentExamTabsBinding

    /** The navigation arguments. */
    data class Selection(val classSection: String, val selectedDay: String)

    fun getSelection() = Selection(
        arguments?.getString("classSection").orEmpty(), arguments?.getString("selectedDay").orEmpty()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_tabs, container, false)
        return binding.root.inScrollView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vm = ViewModelProvider(requireActivity())[StudentAttendanceViewModel::class.java]
        vm.mutableDailyAttendance.observe(viewLifecycleOwner, ResourceObserver(binding, this))
        // Opened without the day-wise page: load the day, which fills mutableDailyAttendance.
        if (vm.mutableDailyAttendance.value == null) {
            vm.getDailyAttendance(ForDateModel(getSelection().selectedDay))
                .observe(viewLifecycleOwner, ResourceObserver(this) { _: Any -> })
        }
    }
}
