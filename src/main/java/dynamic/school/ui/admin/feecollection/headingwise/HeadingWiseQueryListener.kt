package dynamic.school.ui.admin.feecollection.headingwise

import androidx.appcompat.widget.SearchView
import dynamic.school.data.model.adminmodel.fee.HeadingWiseFeeCollModel

/** Search over the fee items: lists those whose name contains the query (any case). */
class HeadingWiseQueryListener(
    private val items: List<HeadingWiseFeeCollModel.DataColl>,
    private val fragment: HeadingWiseFeeCollectionFragment,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = onQueryTextChange(query)

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.adapter.setData(items.filter { it.feeItemName.contains(newText.orEmpty(), ignoreCase = true) })
        return true
    }
}
