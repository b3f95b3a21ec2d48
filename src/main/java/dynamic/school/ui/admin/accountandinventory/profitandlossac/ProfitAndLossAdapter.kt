package dynamic.school.ui.admin.accountandinventory.profitandlossac

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melderel.widget.a_2
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.account.AccountRowModel
import dynamic.school.databinding.ItemProfitAndLossBinding
import dynamic.school.ui.admin.accountandinventory.bindExpandableRow

/** Income and expense groups; tapping a row's title shows or hides its detail lines. */
class ProfitAndLossAdapter(private val rows: List<AccountRowModel>) : RecyclerView.Adapter<ProfitAndLossAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemProfitAndLossBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BindingInflater.inflate(parent, R.layout.item_profit_and_loss, parent, false) as ItemProfitAndLossBinding
        binding.tvTitle.setOnClickListener(a_2(binding))
        return ViewHolder(binding)
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        bindExpandableRow(rows[position], tvTitle, layoutDetails, rvDetails)
    }
}
