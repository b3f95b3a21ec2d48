package dynamic.school.ui.teacher.attendance.showattendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.OnlineClassIdParam
import dynamic.school.data.model.teachermodel.screen.OnlineClassModel
import dynamic.school.databinding.FragmentTeacherShowAttendanceBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.TeacherViewModel

/** Attendance of an online class (argument "onlineClass"): total, present and absent, with Present/Absent tabs. */
class ShowAttendanceFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherShowAttendanceBinding

    /** This screen's navigation arguments. */
    class Args(val onlineClass: OnlineClassModel)

    @Suppress("DEPRECATION")
    fun requireArgs() = Args(arguments?.getSerializable("onlineClass") as? OnlineClassModel ?: OnlineClassModel())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_show_attendance, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = OnlineClassIdParam(requireArgs().onlineClass.onlineClassId)
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getOnlineClassAttendance(param) }
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
