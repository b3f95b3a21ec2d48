package dynamic.school.ui.teacher.advance.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.AdvanceModel
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.onLoaded

/** The teacher's salary advance requests; Add opens a new request. */
class AdvanceListFragment : BaseFragment() {

    private val adapter = TextRowAdapter<AdvanceModel> { "Rs. ${it.amount}: ${it.reason} (${it.status})" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        binding.btnAdd.visibility = View.VISIBLE
        binding.btnAdd.text = "Request advance"
        binding.btnAdd.setOnClickListener(ClickActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getAdvanceList() }
            .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }
}
