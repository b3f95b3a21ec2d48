package dynamic.school.ui.teacher.groupresultsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.GroupResultModel
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained.GroupMarkViewModel
import dynamic.school.ui.teacher.onLoaded

/** Group result summary: one row per student (GPA, result); a tap opens the student's marks obtained. */
class GroupResultSummaryFragment : BaseFragment() {

    private val adapter = TextRowAdapter<GroupResultModel>({ item, _ -> open(item) }) {
        "${it.name} (${it.className} ${it.sectionName})\nGPA ${it.gPA}, ${it.result}"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getGroupResults() }
            .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }

    private fun open(item: GroupResultModel) = findNavController()
        .navigate(R.id.groupMarkObtainedFragment, GroupMarkViewModel(item, "Result of ${item.name}", 0).toBundle())
}
