/*
 * Shows the teacher's asset requests as text rows, under a button that starts a new request.
 */
package dynamic.school.ui.teacher.assets.requestlist

import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen

/** The teacher's asset requests; a button opens a new request. */
class AssetRequestListFragment : TeacherScreen() {

    override fun build() {
        button("Request asset", ClickActionListener(this))
        // Each request shows as "asset x quantity: reason (status)".
        rows({ getAssetRequests() }) { "${it.assetName} x ${it.quantity}: ${it.reason} (${it.status})" }
    }
}
