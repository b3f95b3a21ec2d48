package dynamic.school.data.model.adminmodel.fee

/** One day's fee collection: totals, per fee heading and per receipt. */
data class DailyCollectionModel(
    val totalReceivedAmt: Double = 0.0,
    val totalDiscountAmt: Double = 0.0,
    val feeHeadingWiseColl: List<FeeHeadingWiseColl> = emptyList(),
    val receiptColl: List<ReceiptColl> = emptyList(),
) {
    /** Amount received under one fee heading. */
    data class FeeHeadingWiseColl(
        val feeHeading: String = "",
        val receivedAmt: Double = 0.0,
        val discountAmt: Double = 0.0,
    )

    /** One receipt issued that day. */
    data class ReceiptColl(
        val receiptNo: Int = 0,
        val studentName: String = "",
        val className: String = "",
        val receivedAmt: Double = 0.0,
        val discountAmt: Double = 0.0,
    )
}
