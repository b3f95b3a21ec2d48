package dynamic.school.ui.teacher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.butwShrNaySecSch.R

/** A list of text rows built by [text]; a tap hands the row and its position to [onClick]. */
open class TextRowAdapter<T>(
    private val onClick: ((T, Int) -> Unit)? = null,
    private val text: (T) -> CharSequence,
) : RecyclerView.Adapter<TextRowAdapter.Holder>() {

    val items = mutableListOf<T>()

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        /** A text row for [parent]. */
        fun holder(parent: ViewGroup) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_teacher_row, parent, false) as TextView)
    }

    fun submit(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holder(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.view.text = text(item)
        val click = onClick
        holder.view.setOnClickListener(if (click == null) null else { _ -> click(item, holder.bindingAdapterPosition) })
    }
}
