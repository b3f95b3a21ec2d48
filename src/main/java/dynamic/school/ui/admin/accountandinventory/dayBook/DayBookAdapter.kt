package dynamic.school.ui.admin.accountandinventory.dayBook

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melderel.widget.a_2
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.account.AccountRowModel
import dynamic.school.databinding.ItemDayBookBinding
import dynamic.school.ui.admin.accountandinventory.bindExpandableRow

/** The day book's vouchers; tapping a row's title shows or hides its detail lines. */
class DayBookAdapter(private val rows: List<AccountRowModel>) : RecyclerView.Adapter<DayBookAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDayBookBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BindingInflater.inflate(parent, R.layout.item_day_book, parent, false) as ItemDayBookBinding
        binding.tvTitle.setOnClickListener(a_2(binding))
        return ViewHolder(binding)
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        bindExpandableRow(rows[position], tvTitle, layoutDetails, rvDetails)
    }

    companion object {
        /** Writes the serial number [position] + [offset] into [view]. */
        @JvmStatic
        fun setPositionText(position: Int, offset: Int, view: TextView) =
            SerialNumberHelper.setSerialNumber(position, offset, view)
    }
}
