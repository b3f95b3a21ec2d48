/*
 * Carries the fee collection reports. One holds a day's totals with breakdowns per heading and per
 * receipt; the other holds billed, received, discount and dues per fee item with overall totals.
 * Totals arrive alongside the rows; nothing here sums the rows or checks that they match the
 * totals.
 */
package dynamic.school.data.model.adminmodel.fee

/** One day's fee collection: totals, per fee heading and per receipt. */
data class DailyCollectionModel(
    val totalReceivedAmt: Double = 0.0, val totalDiscountAmt: Double = 0.0,
    val feeHeadingWiseColl: List<FeeHeadingWiseColl> = emptyList(), val receiptColl: List<ReceiptColl> = emptyList(),
) {
    /**
     * One fee heading's share of the day, received and discounted separately.
     */
    data class FeeHeadingWiseColl(val feeHeading: String = "", val receivedAmt: Double = 0.0, val discountAmt: Double = 0.0)

    /**
     * One receipt of the day, listed per student rather than per heading.
     */
    data class ReceiptColl(
        val receiptNo: Int = 0, val studentName: String = "", val className: String = "",
        val receivedAmt: Double = 0.0, val discountAmt: Double = 0.0,
    )
}

/** Fee collection per fee item with the overall totals. */
data class HeadingWiseFeeCollModel(
    val dataColl: List<DataColl> = emptyList(), val debit: Double = 0.0, val credit: Double = 0.0,
    val crDiscountAmt: Double = 0.0, val dues: Double = 0.0,
) {
    /** One fee item: billed (debit), received (credit), discount and balance (dues). */
    data class DataColl(
        val feeItemName: String = "", val debit: Double = 0.0, val credit: Double = 0.0,
        val discountAmt: Double = 0.0, val dues: Double = 0.0,
    )
}
