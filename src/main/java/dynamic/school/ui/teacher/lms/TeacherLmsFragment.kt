package dynamic.school.ui.teacher.lms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.onLoaded

/** The teacher's LMS entries; Add opens the new-entry form, an entry opens its content and videos. */
class TeacherLmsFragment : BaseFragment() {

    private val adapter = LmsAdapter { findNavController().navigate(R.id.lmsDetailsFragment, bundleOf("lmsId" to it.lmsId)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        binding.btnAdd.visibility = View.VISIBLE
        binding.btnAdd.setOnClickListener(ClickActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getLmsList() }
            .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }
}
