package dynamic.school.ui.student.notifications

import androidx.lifecycle.Observer
import dynamic.school.data.model.studentmodel.NotificationModel
import dynamic.school.data.remote.apiresponse.Resource

/**
 * Shows a page of notifications: [kind] 0 the first page (replaces the rows), 1 a further page
 * (appended). A page with rows allows the next one; an empty page is the end.
 */
class NotificationsObserver(private val fragment: NotificationsFragment, private val kind: Int) :
    Observer<Resource<List<NotificationModel>>> {
    override fun onChanged(value: Resource<List<NotificationModel>>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                val page = value.data.orEmpty()
                val adapter = fragment.adapter
                if (kind == 0) adapter.items.clear()
                adapter.items.addAll(page)
                adapter.notifyDataSetChanged()
                if (page.isNotEmpty()) fragment.viewModel.notificationPage++
                fragment.canLoadMore = page.isNotEmpty()
                fragment.binding.btnAction.isEnabled = page.isNotEmpty()
            }
            Resource.Status.ERROR -> {
                fragment.canLoadMore = true
                fragment.showMessage(value.exception?.message)
            }
            else -> {}
        }
    }
}
