package dynamic.school.data.model.adminmodel.account

/** One row of an account or inventory report: a group or ledger, its amount and its detail lines. */
data class AccountRowModel(
    val title: String = "",
    val amount: Double = 0.0,
    val details: List<String> = emptyList(),
)
