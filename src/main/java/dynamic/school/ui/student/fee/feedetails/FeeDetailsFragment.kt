/*
 * Drives the fee details screen. The monthly adapter reports every tap back to onMonthClick, which
 * builds a dialog showing the fee items, a no-receipt note or one receipt. Each load reads the two
 * date fields, replaces the adapter's rows wholesale and reconfigures the pay button with the
 * latest dues. The list and the checkout amount therefore always change together.
 */
package dynamic.school.ui.student.fee.feedetails

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melderel.checkout.helper.CheckoutConfig
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.FeeDetailsParam
import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel
import dynamic.school.databinding.FragmentStudentFeeDetailsBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.StudentScreen
import dynamic.school.ui.student.StudentViewModel

/**
 * The student's fees month by month for a period (blank dates: the whole year): amounts, fee
 * items and receipts; "Search" reloads the period, the pay button opens the online checkout.
 */
class FeeDetailsFragment : StudentScreen<FragmentStudentFeeDetailsBinding>(R.layout.fragment_student_fee_details) {
    /**
     * Passing onMonthClick as the callback means every month, no-receipt and receipt tap ends in
     * the one dialog builder below.
     */
    private val adapter = MonthlySummaryAdapter(::onMonthClick)
    /**
     * Read fresh and trimmed on each access, so a field holding only spaces counts as blank.
     */
    val fromDate get() = binding.etFromDate.text.toString().trim()
    val toDate get() = binding.etToDate.text.toString().trim()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvMonthly.adapter = adapter
        binding.btnSearch.setOnClickListener(ClickActionListener(this))
        // The first load uses the fields' current text, before the user has typed anything.
        loadFeeDetails(fromDate, toDate)
    }

    fun loadFeeDetails(fromDate: String, toDate: String) =
        show(viewModel.load { getFeeDetails(FeeDetailsParam(it, fromDate, toDate)) }) { fees ->
            adapter.summaries.clear()
            // Added right after clearing the old rows, so a reload replaces the period instead of
            // appending a second copy.
            adapter.summaries.addAll(fees.monthlySummaryColl)
            // A full refresh, since both the row count and every row may differ between periods.
            // For the checkout amount, months with dues 500 then 1200 give 1200.0, and an empty
            // period gives 0.0.
            adapter.notifyDataSetChanged()
            // What is left to pay: the last month's dues.
            binding.btnPayOnline.config = CheckoutConfig(StudentViewModel.userId, UserSession.loginResponse?.name.orEmpty(),
                "School fee dues", fees.monthlySummaryColl.lastOrNull()?.duesAmt?.toDouble() ?: 0.0)
        }

    /** [kind] 0: the month's fee items; 1: no receipts; 2: receipt [index] of the month. */
    private fun onMonthClick(kind: Int, month: FeeDetailsModel.MonthlySummaryColl, index: Int) {
        // The month name titles every kind of dialog; the body added below depends on kind.
        val dialog = AlertDialog.Builder(requireContext()).setTitle(month.monthName)
        when (kind) {
            // Fee items get their own list inside the dialog, filled once from the month's items.
            0 -> dialog.setView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = FeeItemAdapter().apply { items.addAll(month.feeItemColl) }
            })
            1 -> dialog.setMessage("No receipts for this month.")
            else -> month.receiptColl?.getOrNull(index)?.run {
                // Reached only when the month has a receipt at index, otherwise the dialog keeps
                // just its title. substringBefore('T') keeps the date part of a
                // yyyy-MM-ddTHH:mm:ss value.
                dialog.setMessage("Receipt no. $receiptNo\nDate: ${voucherDateAd.substringBefore('T')}\nAmount: Rs. $receiptAmount")
            }
        }
        // Shown for every kind, including a receipt lookup that found nothing.
        dialog.show()
    }
}
