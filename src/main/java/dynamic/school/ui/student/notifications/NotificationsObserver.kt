/*
 * Applies one page result to the notifications fragment, updating its rows, the shared page
 * counter and the Load more button.
 */
package dynamic.school.ui.student.notifications

import androidx.lifecycle.Observer
import dynamic.school.data.model.studentmodel.NotificationModel
import dynamic.school.data.remote.apiresponse.Resource

/**
 * A page of notifications: [kind] 0 the first page (replaces the rows), 1 a further page
 * (appended). A page with rows allows the next one; an empty page is the last.
 */
class NotificationsObserver(private val fragment: NotificationsFragment, private val kind: Int) :
    Observer<Resource<List<NotificationModel>>> {
    override fun onChanged(value: Resource<List<NotificationModel>>) {
        with(fragment) {
            if (value.status == Resource.Status.ERROR) {
                // After an error more may be requested again, though the button's enabled state is
                // left as it was.
                canLoadMore = true
                showMessage(value.exception?.message)
            }
            // Loading and error results stop here; only a success touches the rows.
            if (value.status != Resource.Status.SUCCESS) return
            val page = value.data.orEmpty()
            if (kind == 0) adapter.items.clear()
            adapter.items.addAll(page)
            adapter.notifyDataSetChanged()
            // The page advances only when rows arrive: page 1 with 20 rows makes it 2. An empty
            // page leaves the counter and disables the button.
            if (page.isNotEmpty()) viewModel.notificationPage++
            canLoadMore = page.isNotEmpty()
            binding.btnAction.isEnabled = canLoadMore
        }
    }
}
