package dynamic.school.ui.admin.feecollection.daily

import dynamic.school.data.model.adminmodel.fee.DailyCollectionModel.FeeHeadingWiseColl
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.money

/** The day's collection per fee heading, one line each; a tap hands the heading to [onClick]. */
class FeeHeadingAdapter(items: ArrayList<FeeHeadingWiseColl>, onClick: (FeeHeadingWiseColl) -> Unit) : LineAdapter() {
    init {
        lines = items.map { "${it.feeHeading}: ${money(it.receivedAmt)} (discount ${money(it.discountAmt)})" }
        this.onClick = { onClick(items[it]) }
    }
}

/** Tapping a fee heading does nothing. */
object FeeHeadingItemClick : (FeeHeadingWiseColl) -> Unit {
    override fun invoke(heading: FeeHeadingWiseColl) {}
}
