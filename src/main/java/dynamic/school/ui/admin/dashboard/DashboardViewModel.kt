/*
 * Hands the dashboard's feature load to AdminDashboardFeaturesCoroutine, run with this view model
 * as a liveData block on Dispatchers.IO.
 */
package dynamic.school.ui.admin.dashboard

import androidx.lifecycle.liveData
import dynamic.school.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers

/** The admin dashboard's data; activity-scoped, so both dashboard pages share it. */
class DashboardViewModel : BaseViewModel() {
    fun getFeatures() = liveData(Dispatchers.IO, block = AdminDashboardFeaturesCoroutine(this))
}
