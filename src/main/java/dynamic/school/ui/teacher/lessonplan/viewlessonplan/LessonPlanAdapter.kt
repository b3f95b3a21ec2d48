package dynamic.school.ui.teacher.lessonplan.viewlessonplan

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.LessonPlanModel
import dynamic.school.databinding.LessonPlanItemBinding
import dynamic.school.ui.common.myleave.ClickActionListener

/** Lesson plans: a tap shows a plan's details; a tap on the details hands the plan to [onSelect]. */
class LessonPlanAdapter(private val onSelect: (LessonPlanModel) -> Unit) : RecyclerView.Adapter<LessonPlanAdapter.Holder>() {

    val items = mutableListOf<LessonPlanModel>()

    fun submit(plans: List<LessonPlanModel>) {
        items.clear()
        items.addAll(plans)
        notifyDataSetChanged()
    }

    class Holder(val binding: LessonPlanItemBinding, val title: TextView, val detail: TextView) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = BindingInflater.inflate(parent, R.layout.lesson_plan_item, parent, false) as LessonPlanItemBinding
        val title = TextView(parent.context)
        val detail = TextView(parent.context)
        (binding.root as ViewGroup).addView(title, 0)
        (binding.layoutDetail as ViewGroup).addView(detail)
        binding.root.setOnClickListener(ClickActionListener(binding))
        return Holder(binding, title, detail)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = items[position]
        holder.title.text = "${plan.topic} (${plan.className})"
        holder.detail.text = "${plan.objectives}\n${plan.planDate}\nTap to edit"
        holder.binding.layoutDetail.visibility = View.GONE
        holder.detail.setOnClickListener { onSelect(plan) }
    }
}
