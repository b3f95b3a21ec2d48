package dynamic.school.ui.admin.feecollection.headingwise

import android.view.View
import android.widget.AdapterView
import dynamic.school.data.model.adminmodel.fee.HeadingWiseFeeCollModel

/**
 * The sort spinner: 1 fee heading (A-Z), 2 total dues, 3 received, 4 discount, 5 balance (largest
 * first); 0 is the "Sort by" placeholder and keeps the order.
 */
class HeadingWiseSortListener(
    private val fragment: HeadingWiseFeeCollectionFragment,
    private val items: List<HeadingWiseFeeCollModel.DataColl>,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.adapter.setData(
            when (position) {
                1 -> items.sortedBy { it.feeItemName }
                2 -> items.sortedByDescending { it.debit }
                3 -> items.sortedByDescending { it.credit }
                4 -> items.sortedByDescending { it.discountAmt }
                5 -> items.sortedByDescending { it.dues }
                else -> items
            }
        )
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
