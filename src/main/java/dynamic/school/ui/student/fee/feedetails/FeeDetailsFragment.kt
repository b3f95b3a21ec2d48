package dynamic.school.ui.student.fee.feedetails

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmenix.ridegps.ResourceObserver
import com.melderel.checkout.helper.CheckoutConfig
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel
import dynamic.school.databinding.FragmentStudentFeeDetailsBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.student.StudentSession
import dynamic.school.ui.student.StudentViewModel

/**
 * The student's fees month by month for a period (blank dates: the whole year): each month's
 * amounts, fee items and receipts; "Search" reloads the period and the pay button opens the
 * online checkout.
 */
class FeeDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentStudentFeeDetailsBinding
    private lateinit var viewModel: StudentViewModel
    private val adapter = MonthlySummaryAdapter(::onMonthClick)

    val fromDate: String get() = binding.etFromDate.text.toString().trim()
    val toDate: String get() = binding.etToDate.text.toString().trim()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_fee_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(StudentViewModel::class.java)
        binding.rvMonthly.adapter = adapter
        binding.btnSearch.setOnClickListener(ClickActionListener(this))
        loadFeeDetails(fromDate, toDate)
    }

    fun loadFeeDetails(fromDate: String, toDate: String) {
        showProgressDialog()
        viewModel.getFeeDetails(fromDate, toDate).observe(viewLifecycleOwner, ResourceObserver(this) { fees: FeeDetailsModel ->
            adapter.summaries.clear()
            adapter.summaries.addAll(fees.monthlySummaryColl)
            adapter.notifyDataSetChanged()
            // The last month's dues are what is left to pay.
            val user = UserSession.loginResponse
            binding.btnPayOnline.config = CheckoutConfig(StudentSession.userId, user?.name.orEmpty(),
                getString(R.string.std_pay_description), fees.monthlySummaryColl.lastOrNull()?.duesAmt?.toDouble() ?: 0.0)
        })
    }

    /** [kind] 0: the month's fee items; 1: no receipts; 2: receipt [index] of the month. */
    private fun onMonthClick(kind: Int, month: FeeDetailsModel.MonthlySummaryColl, index: Int) {
        val dialog = AlertDialog.Builder(requireContext()).setTitle(month.monthName)
        when (kind) {
            0 -> dialog.setView(RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = FeeItemAdapter().apply { items.addAll(month.feeItemColl) }
            })
            1 -> dialog.setMessage(R.string.std_no_receipts)
            else -> {
                val receipt = month.receiptColl?.getOrNull(index) ?: return
                dialog.setMessage(getString(R.string.std_receipt_text, receipt.receiptNo,
                    receipt.voucherDateAd.substringBefore('T'), receipt.receiptAmount))
            }
        }
        dialog.setPositiveButton(android.R.string.ok, null).show()
    }
}
