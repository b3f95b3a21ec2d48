package dynamic.school.data.model.adminmodel.fee

/** Fee collection per fee item with the overall totals. */
data class HeadingWiseFeeCollModel(
    val dataColl: List<DataColl> = emptyList(),
    val debit: Double = 0.0,
    val credit: Double = 0.0,
    val crDiscountAmt: Double = 0.0,
    val dues: Double = 0.0,
) {
    /** One fee item: billed (debit), received (credit), discount and balance (dues). */
    data class DataColl(
        val feeItemName: String = "",
        val debit: Double = 0.0,
        val credit: Double = 0.0,
        val discountAmt: Double = 0.0,
        val dues: Double = 0.0,
    )
}
