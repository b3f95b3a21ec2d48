package dynamic.school.ui.admin

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.SimpleTextItemBinding

/** Rows of plain text (item_simple_text); a tap hands the row's position to [onClick]. */
open class LineAdapter(var onClick: (Int) -> Unit = {}) : RecyclerView.Adapter<LineAdapter.Holder>() {
    var lines: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: SimpleTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(BindingInflater.inflate(parent, R.layout.item_simple_text, parent, false) as SimpleTextItemBinding)

    override fun getItemCount() = lines.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvText.text = lines[position]
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
