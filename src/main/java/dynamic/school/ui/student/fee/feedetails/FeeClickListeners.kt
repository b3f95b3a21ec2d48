/*
 * Two small adapters turn taps in the monthly fee list into one three-argument callback. The
 * fragment can then handle every month action in a single method keyed by a kind code.
 */
package dynamic.school.ui.student.fee.feedetails

import android.view.View
import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel.MonthlySummaryColl

/** Tap on a month's fee details ([which] 0) or its no-receipt view (1): reports (which, month, -1). */
class MonthlyFeeClickListener(
    private val onMonthClick: (Int, MonthlySummaryColl, Int) -> Unit,
    private val summary: MonthlySummaryColl,
    private val which: Int,
) : View.OnClickListener {
    /**
     * The position is always -1 here, since a month-level tap has no receipt to point at.
     */
    override fun onClick(view: View) = onMonthClick(which, summary, -1)
}

/** "View receipt" of a month's receipt: reports (2, month, receipt position). */
class ReceiptClickListener(private val onMonthClick: (Int, MonthlySummaryColl, Int) -> Unit, private val summary: MonthlySummaryColl) :
    (Int) -> Unit {
    /**
     * The receipt list supplies the tapped position, and kind 2 tells the callback to look up that
     * receipt in the month.
     */
    override fun invoke(position: Int) = onMonthClick(2, summary, position)
}
