package dynamic.school.ui.student.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.NotificationModel
import dynamic.school.databinding.FragmentStudentListBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.RowAdapter
import dynamic.school.ui.student.StudentViewModel

/** The student's notifications, a page at a time; "Load more" asks for the next page. */
class NotificationsFragment : BaseFragment() {
    lateinit var binding: FragmentStudentListBinding
    lateinit var viewModel: StudentViewModel

    /** False while a page is loading or after the last page. */
    var canLoadMore = false
    val adapter = RowAdapter<NotificationModel>({ it.title to "${it.description}\n${it.logDateTime.replace('T', ' ')}" })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(StudentViewModel::class.java)
        binding.tvHeader.setText(R.string.std_notifications)
        binding.rvList.adapter = adapter
        binding.btnAction.visibility = View.VISIBLE
        binding.btnAction.setText(R.string.std_load_more)
        binding.btnAction.setOnClickListener(ClickActionListener(this))
        viewModel.notificationPage = 1
        viewModel.loadMoreNotifications().observe(viewLifecycleOwner, NotificationsObserver(this, 0))
    }
}
