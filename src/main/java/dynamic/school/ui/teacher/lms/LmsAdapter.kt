package dynamic.school.ui.teacher.lms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.LmsModel
import dynamic.school.databinding.LmsItemBinding
import dynamic.school.ui.common.myleave.ClickActionListener

/** LMS entries: a tap shows an entry's description; a tap on that opens the entry ([onOpen]). */
class LmsAdapter(private val onOpen: (LmsModel) -> Unit) : RecyclerView.Adapter<LmsAdapter.Holder>() {

    val items = mutableListOf<LmsModel>()

    fun submit(rows: List<LmsModel>) {
        items.clear()
        items.addAll(rows)
        notifyDataSetChanged()
    }

    class Holder(val binding: LmsItemBinding, val title: TextView, val content: TextView) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = BindingInflater.inflate(parent, R.layout.lms_item, parent, false) as LmsItemBinding
        val title = TextView(parent.context)
        val content = TextView(parent.context)
        (binding.root as ViewGroup).addView(title, 0)
        (binding.layoutContent as ViewGroup).addView(content)
        binding.root.setOnClickListener(ClickActionListener(binding))
        return Holder(binding, title, content)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = "${item.title} (${item.className})"
        holder.content.text = "${item.description}\n${item.link}\nOpen"
        holder.binding.layoutContent.visibility = View.GONE
        holder.content.setOnClickListener { onOpen(item) }
    }
}
