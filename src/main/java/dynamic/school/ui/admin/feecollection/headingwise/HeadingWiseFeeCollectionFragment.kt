package dynamic.school.ui.admin.feecollection.headingwise

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.fee.HeadingWiseFeeCollModel.DataColl
import dynamic.school.databinding.FragmentHeadingWiseFeeBinding
import dynamic.school.ui.admin.*
import dynamic.school.utils.DateFormatHelper

/** Admin › Fee collection › Heading-wise, last 365 days: totals, a bar chart and a searchable, sortable list. */
class HeadingWiseFeeCollectionFragment : AdminFragment<FragmentHeadingWiseFeeBinding>(R.layout.fragment_heading_wise_fee, true) {
    val adapter = HeadingWiseAdapter()

    override fun bind() {
        binding.rvFeeCollection.adapter = adapter
        val range = DateRangeParam(DateFormatHelper.getDate(-365), DateFormatHelper.getDate(0))
        ViewModelProvider(this)[AdminViewModel::class.java].load { getHeadingWiseFeeCollection(range) }
            .observe(viewLifecycleOwner, ResourceObserver(this, binding))
    }
}

/** One line per fee item: billed, received, discount and balance. */
class HeadingWiseAdapter : LineAdapter() {
    fun setData(items: List<DataColl>) {
        lines = items.map {
            "${it.feeItemName}: dues ${money(it.debit)}, received ${money(it.credit)}, discount ${money(it.discountAmt)}, balance ${money(it.dues)}"
        }
    }
}

/** Sort spinner: 1 fee heading (A-Z), 2 dues, 3 received, 4 discount, 5 balance (largest first); 0 keeps the order. */
class HeadingWiseSortListener(private val fragment: HeadingWiseFeeCollectionFragment, private val items: List<DataColl>) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = fragment.adapter.setData(
        when (position) {
            1 -> items.sortedBy { it.feeItemName }
            2 -> items.sortedByDescending { it.debit }
            3 -> items.sortedByDescending { it.credit }
            4 -> items.sortedByDescending { it.discountAmt }
            5 -> items.sortedByDescending { it.dues }
            else -> items
        }
    )

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** Search over the fee items: lists those whose name contains the query (any case). */
class HeadingWiseQueryListener(private val items: List<DataColl>, private val fragment: HeadingWiseFeeCollectionFragment) :
    SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = onQueryTextChange(query)

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.adapter.setData(items.filter { it.feeItemName.contains(newText.orEmpty(), ignoreCase = true) })
        return true
    }
}
