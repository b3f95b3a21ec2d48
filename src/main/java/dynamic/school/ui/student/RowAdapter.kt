package dynamic.school.ui.student

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.ItemStudentRowBinding

/**
 * Two-line rows (title, detail from [text]) of the student lists; a tap hands the row to
 * [onClick]. [allItems] keeps the whole list where [items] shows a part of it.
 */
class RowAdapter<T>(private val text: (T) -> Pair<String, String>, private val onClick: (T) -> Unit = {}) :
    RecyclerView.Adapter<RowAdapter.Holder>() {
    val items: MutableList<T> = ArrayList()
    val allItems: MutableList<T> = ArrayList()

    /** A row's binding. */
    class Holder(val binding: ItemStudentRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_student_row, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val (title, detail) = text(item)
        holder.binding.tvTitle.text = title
        holder.binding.tvDetail.text = detail
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    /** Shows [list] in place of the rows. */
    fun submit(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
