/*
 * Renders the day book's vouchers as expandable rows, wired like the balance sheet: a
 * SharedClickListener on the date row and a delegating listener that forwards picked ranges to the
 * fragment. It also writes serial-number text for rows through SerialNumberHelper.
 */
package dynamic.school.ui.admin.accountandinventory.dayBook

import android.widget.TextView
import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.AccountRowModel
import dynamic.school.databinding.ItemDayBookBinding
import dynamic.school.ui.admin.BoundAdapter
import dynamic.school.ui.admin.accountandinventory.*
import dynamic.school.utils.DateRangeCallback

/** Admin › Account & inventory › Day book: the period's vouchers, each expandable to its entries. */
class DayBookFragment : AccountReportFragment("DayBook") {
    override fun dateFilterClick() = SharedClickListener(this)

    override fun adapterFor(rows: List<AccountRowModel>) = DayBookAdapter(rows)
}

/** The picked range reloads [DayBookFragment]. */
class DayBookDateRangeListener(fragment: DayBookFragment) : DateRangeCallback by fragment

/** The day book's vouchers; a tap on a title expands it. */
class DayBookAdapter(rows: List<AccountRowModel>) : BoundAdapter<ItemDayBookBinding, AccountRowModel>(
    R.layout.item_day_book, rows, { it.tvTitle.setOnClickListener(SharedClickListener(it)) },
    { b, r -> bindExpandableRow(r, b.tvTitle, b.layoutDetails, b.rvDetails) }) {
    companion object {
        @JvmStatic
        fun setPositionText(position: Int, offset: Int, view: TextView) = SerialNumberHelper.setSerialNumber(position, offset, view)
    }
}

/** Serial numbers of list rows: position 0 with offset 1 shows "1". */
object SerialNumberHelper {
    @JvmStatic
    fun setSerialNumber(position: Int, offset: Int, view: TextView) {
        // Position 4 with offset 1 shows "5"; an offset of 0 keeps the zero-based position.
        view.text = (position + offset).toString()
    }
}
