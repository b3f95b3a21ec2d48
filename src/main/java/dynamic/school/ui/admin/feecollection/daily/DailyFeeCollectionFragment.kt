package dynamic.school.ui.admin.feecollection.daily

import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.fee.DailyCollectionModel
import dynamic.school.data.model.adminmodel.fee.DailyCollectionModel.FeeHeadingWiseColl
import dynamic.school.databinding.FragmentDailyFeeCollectionBinding
import dynamic.school.ui.admin.*
import dynamic.school.utils.DateFormatHelper
import dynamic.school.utils.chart.ChartLegendAdapter

/** Admin › Fee collection › Daily: today's totals, collection per fee heading (chart) and receipts. */
class DailyFeeCollectionFragment : AdminFragment<FragmentDailyFeeCollectionBinding>(R.layout.fragment_daily_fee_collection, true) {
    var dailyCollection = DailyCollectionModel()
    lateinit var feeHeadingAdapter: FeeHeadingAdapter
    val legendAdapter = ChartLegendAdapter()
    private val receipts = LineAdapter()

    override fun bind() {
        binding.rvLegend.adapter = legendAdapter
        binding.rvReceipts.adapter = receipts
        val today = DateFormatHelper.getDate(0)
        ViewModelProvider(this)[AdminViewModel::class.java].load { getDailyFeeCollection(DateRangeParam(today, today)) }
            .observe(viewLifecycleOwner, ResourceObserver(this, binding))
    }

    fun showReceipts(list: List<DailyCollectionModel.ReceiptColl>) {
        receipts.lines = list.map { "Receipt ${it.receiptNo}: ${it.studentName} (${it.className}) ${money(it.receivedAmt)}, discount ${money(it.discountAmt)}" }
    }
}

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
