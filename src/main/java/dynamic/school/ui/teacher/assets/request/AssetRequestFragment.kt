/*
 * Shows a three-field form and posts an asset request once the quantity is a positive whole
 * number.
 */
package dynamic.school.ui.teacher.assets.request

import dynamic.school.data.model.teachermodel.screen.AssetRequestModel
import dynamic.school.ui.teacher.TeacherScreen

/** Asset request: asset, quantity and reason; save posts it and returns to the list. */
class AssetRequestFragment : TeacherScreen() {

    override fun build() {
        form("Asset", "Quantity", "Reason") { (asset, quantity, reason) ->
            val count = quantity.toIntOrNull() ?: 0
            // A count of 0 or less is rejected with a message, and nothing is posted.
            if (count > 0) save({ saveAssetRequest(AssetRequestModel(asset, count, reason)) }) else showMessage("Enter a quantity above 0")
        }
    }
}
