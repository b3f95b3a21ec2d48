/*
 * Renders the balance sheet as expandable groups on the shared account-report base. Its date row
 * gets a SharedClickListener built on the fragment, and BalanceSheetDateRangeListener forwards
 * every DateRangeCallback call to the fragment, so a picked range reloads it.
 */
package dynamic.school.ui.admin.accountandinventory.balancesheet

import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.AccountRowModel
import dynamic.school.databinding.ItemBalanceSheetBinding
import dynamic.school.ui.admin.BoundAdapter
import dynamic.school.ui.admin.accountandinventory.*
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Balance sheet: account groups that expand to their ledgers. */
class BalanceSheetFragment : AccountReportFragment("BalanceSheet") {
    override fun dateFilterClick() = SharedClickListener(this)

    /**
     * Each title gets its listener once per row view; bindExpandableRow then collapses and refills
     * the row on every bind.
     */
    override fun adapterFor(rows: List<AccountRowModel>) = BalanceSheetAdapter(rows)
}

/** The picked range reloads [BalanceSheetFragment]. */
class BalanceSheetDateRangeListener(fragment: BalanceSheetFragment) : DateRangeCallback by fragment

/** Balance-sheet groups; a tap on a title expands it. */
class BalanceSheetAdapter(rows: List<AccountRowModel>) : BoundAdapter<ItemBalanceSheetBinding, AccountRowModel>(
    R.layout.item_balance_sheet, rows, { it.tvTitle.setOnClickListener(SharedClickListener(it)) },
    { b, r -> bindExpandableRow(r, b.tvTitle, b.layoutDetails, b.rvDetails) })
