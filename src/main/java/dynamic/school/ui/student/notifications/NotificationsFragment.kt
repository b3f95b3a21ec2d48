/*
 * Shows notifications page by page. The adapter and canLoadMore are public, so
 * NotificationsObserver can fill the rows and gate the Load more button as each page arrives.
 */
package dynamic.school.ui.student.notifications

import android.os.Bundle
import android.view.View
import dynamic.school.data.model.studentmodel.NotificationModel
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.ListScreen
import dynamic.school.ui.student.RowAdapter

/** The student's notifications, a page at a time; "Load more" asks for the next page. */
class NotificationsFragment : ListScreen() {
    /** False while a page is loading or after the last page. */
    var canLoadMore = false
    val adapter = RowAdapter<NotificationModel>({ "${it.title}\n${it.description}" })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvList.adapter = adapter
        binding.btnAction.use("Load more", ClickActionListener(this))
        // Paging restarts at page 1 every time the view is created.
        viewModel.notificationPage = 1
        // kind 0 marks this as the first page, which replaces any rows already shown.
        viewModel.loadMoreNotifications().observe(viewLifecycleOwner, NotificationsObserver(this, 0))
    }
}
