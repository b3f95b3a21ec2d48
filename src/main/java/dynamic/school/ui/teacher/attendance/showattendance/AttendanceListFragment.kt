package dynamic.school.ui.teacher.attendance.showattendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.teacher.TextRowAdapter

/** One page of [AttendancePagerAdapter]: a count line and the students' names. */
class AttendanceListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.tvInfo.visibility = View.VISIBLE
        binding.tvInfo.text = arguments?.getString("info")
        binding.rvList.adapter = TextRowAdapter<String> { it }.apply { submit(arguments?.getStringArrayList("names").orEmpty()) }
        return binding.root
    }

    companion object {
        fun newInstance(names: List<String>, info: String) =
            AttendanceListFragment().apply { arguments = bundleOf("names" to ArrayList(names), "info" to info) }
    }
}
