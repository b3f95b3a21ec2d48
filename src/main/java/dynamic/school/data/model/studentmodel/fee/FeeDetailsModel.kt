/*
 * Gson target for a student's fee statement, with one summary row per month that holds its fee
 * items and receipts.
 */
package dynamic.school.data.model.studentmodel.fee

/** A student's fee statement, month by month. Amounts are whole rupees. */
data class FeeDetailsModel(val monthlySummaryColl: List<MonthlySummaryColl> = emptyList()) {
    /**
     * All money fields are Int. receiptColl alone may be null, and a null list is not the same as
     * an empty one.
     */
    data class MonthlySummaryColl(
        val monthName: String = "", val opening: Int = 0, val feeAmt: Int = 0, val discountAmt: Int = 0,
        val paidAmt: Int = 0, val duesAmt: Int = 0, val feeItemColl: List<FeeItemColl> = emptyList(),
        val receiptColl: List<ReceiptColl>? = null,
    ) {
        /**
         * One fee heading and its amount in the month.
         */
        data class FeeItemColl(val feeItemName: String = "", val amount: Int = 0)

        /** One receipt paid in the month; [voucherDateAd] is the server's spelling. */
        data class ReceiptColl(val receiptNo: Int = 0, val voucherDateAd: String = "", val receiptAmount: Int = 0)
    }
}
