package dynamic.school.ui.admin.feecollection.headingwise

import dynamic.school.data.model.adminmodel.fee.HeadingWiseFeeCollModel
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.money

/** One line per fee item: billed, received, discount and balance. */
class HeadingWiseAdapter : LineAdapter() {
    fun setData(items: List<HeadingWiseFeeCollModel.DataColl>) {
        lines = items.map {
            "${it.feeItemName}: dues ${money(it.debit)}, received ${money(it.credit)}, discount ${money(it.discountAmt)}, balance ${money(it.dues)}"
        }
    }
}
