/*
 * Loads the teacher's LMS entries into LmsAdapter, and tapping an expanded entry opens the details
 * screen with its "lmsId". Each row is a title inserted above the item layout, plus a content text
 * inside the collapsible area.
 */
package dynamic.school.ui.teacher.lms

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.LmsModel
import dynamic.school.databinding.LmsItemBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.onLoaded

/** The teacher's LMS entries; Add opens the new-entry form, an entry's "Open" its content and videos. */
class TeacherLmsFragment : TeacherScreen() {

    override fun build() {
        button("Add", ClickActionListener(this))
        // Passes "lmsId", the key the details screen reads.
        val adapter = LmsAdapter { findNavController().navigate(R.id.lmsDetailsFragment, bundleOf("lmsId" to it.lmsId)) }
        list.adapter = adapter
        // Each result replaces all rows.
        viewModel.load { getLmsList() }.observe(viewLifecycleOwner) { onLoaded(it, adapter::submit) }
    }
}

/** LMS entries: a tap shows an entry's description and link; a tap on those goes to [onOpen]. */
class LmsAdapter(private val onOpen: (LmsModel) -> Unit) : RecyclerView.Adapter<LmsAdapter.Holder>() {

    private val items = mutableListOf<LmsModel>()

    /**
     * Clears and then refills, so an empty list leaves no rows.
     */
    fun submit(rows: List<LmsModel>) {
        items.clear()
        items.addAll(rows)
        notifyDataSetChanged()
    }

    class Holder(val binding: LmsItemBinding, val title: TextView, val content: TextView) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = BindingInflater.inflate(parent, R.layout.lms_item, parent, false) as LmsItemBinding
        binding.root.setOnClickListener(ClickActionListener(binding))
        /**
         * Inserted at index 0, so the title sits above the layout's own children.
         */
        val title = TextView(parent.context).also { (binding.root as ViewGroup).addView(it, 0) }
        /**
         * Placed inside layoutContent, which is hidden at bind time, so it shows only when that
         * area is shown.
         */
        return Holder(binding, title, TextView(parent.context).also { (binding.layoutContent as ViewGroup).addView(it) })
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = "${item.title} (${item.className})"
        holder.content.text = "${item.description}\n${item.link}\nOpen"
        // Only the content text opens the entry.
        holder.content.setOnClickListener { onOpen(item) }
        // Collapsed on every bind so a recycled holder never carries an open row.
        holder.binding.layoutContent.visibility = View.GONE
    }
}
