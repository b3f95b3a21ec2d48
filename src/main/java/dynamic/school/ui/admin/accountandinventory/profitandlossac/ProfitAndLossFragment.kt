/*
 * Shows profit and loss rows by giving the loaded rows to ProfitAndLossAdapter. That adapter
 * passes BoundAdapter four things: the row layout, the rows, a setup lambda that puts a
 * SharedClickListener on the title, and a binder. The binder hands each row, with its title,
 * details layout and details list, to bindExpandableRow.
 */
package dynamic.school.ui.admin.accountandinventory.profitandlossac

import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.AccountRowModel
import dynamic.school.databinding.ItemProfitAndLossBinding
import dynamic.school.ui.admin.BoundAdapter
import dynamic.school.ui.admin.accountandinventory.*

/** Admin › Account & inventory › Profit & loss: income and expense groups, expandable. */
class ProfitAndLossFragment : AccountReportFragment("ProfitAndLoss") {
    // Unlike the date-filtered reports, this one overrides only the adapter.
    override fun adapterFor(rows: List<AccountRowModel>) = ProfitAndLossAdapter(rows)
}

/** Income and expense groups; a tap on a title expands it. */
class ProfitAndLossAdapter(rows: List<AccountRowModel>) : BoundAdapter<ItemProfitAndLossBinding, AccountRowModel>(
    R.layout.item_profit_and_loss, rows, { it.tvTitle.setOnClickListener(SharedClickListener(it)) },
    { b, r -> bindExpandableRow(r, b.tvTitle, b.layoutDetails, b.rvDetails) })
