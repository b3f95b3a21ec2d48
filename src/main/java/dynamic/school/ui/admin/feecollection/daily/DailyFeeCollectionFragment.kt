package dynamic.school.ui.admin.feecollection.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.fee.DailyCollectionModel
import dynamic.school.databinding.FragmentDailyFeeCollectionBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.feecollection.FeeCollectionViewModel
import dynamic.school.ui.admin.inScrollView
import dynamic.school.ui.admin.money
import dynamic.school.utils.DateFormatHelper
import dynamic.school.utils.chart.ChartLegendAdapter

/** Admin › Fee collection › Daily: today's totals, collection per fee heading (chart) and receipts. */
class DailyFeeCollectionFragment : BaseFragment() {
    lateinit var binding: FragmentDailyFeeCollectionBinding
    var dailyCollection = DailyCollectionModel()
    lateinit var feeHeadingAdapter: FeeHeadingAdapter
    val legendAdapter = ChartLegendAdapter()
    private val receiptAdapter = LineAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_fee_collection, container, false)
        return binding.root.inScrollView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvLegend.adapter = legendAdapter
        binding.rvReceipts.adapter = receiptAdapter
        val today = DateFormatHelper.getDate(0)
        ViewModelProvider(this)[FeeCollectionViewModel::class.java].getDailyCollection(DateRangeParam(today, today))
            .observe(viewLifecycleOwner, ResourceObserver(this, binding))
    }

    /** Lists the day's receipts. */
    fun showReceipts(receipts: List<DailyCollectionModel.ReceiptColl>) {
        receiptAdapter.lines = receipts.map {
            "Receipt ${it.receiptNo}: ${it.studentName} (${it.className}) ${money(it.receivedAmt)}, discount ${money(it.discountAmt)}"
        }
    }
}
