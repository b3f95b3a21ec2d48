/*
 * Lists the lesson plans and keeps one chosen plan. Tapping an expanded row copies its topic,
 * objectives and date into the three fields, and lessonPlan returns a copy of that plan with the
 * field text, keeping its id and class. A successful save reloads the list through
 * ViewLessonPlanObserver.
 */
package dynamic.school.ui.teacher.lessonplan.viewlessonplan

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.screen.LessonPlanModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.LessonPlanItemBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/** Lesson plans: a tap on a plan shows its details, a tap on those puts it in the form above; save posts the edit and reloads. */
class ViewLessonPlanFragment : TeacherScreen() {

    /**
     * Null until a detail row is tapped; after a reload it still holds the earlier plan object.
     */
    private var selected: LessonPlanModel? = null
    private lateinit var fields: List<EditText>
    val adapter = LessonPlanAdapter { plan ->
        selected = plan
        // Index i fills fields[i], so this order must match the field order in build.
        listOf(plan.topic, plan.objectives, plan.planDate).forEachIndexed { i, text -> fields[i].setText(text) }
    }

    /** The chosen plan as edited; null until a plan is chosen. */
    val lessonPlan
        get() = selected?.copy(topic = fields[0].value(), objectives = fields[1].value(), planDate = fields[2].value())

    override fun build() {
        // Built before any tap can arrive, since taps need rows and rows only appear once the load
        // below finishes.
        fields = listOf("Topic", "Objectives", "Date (yyyy-MM-dd)").map { field(it) }
        button("Save", ClickActionListener(this))
        list.adapter = adapter
        loadPlans()
    }

    /**
     * Each call starts a new load and observes it, and the result replaces all the adapter's rows.
     */
    fun loadPlans() = viewModel.load { getLessonPlans() }.observe(viewLifecycleOwner) { onLoaded(it, adapter::submit) }
}

/** Results on the lesson-plan screen: [kind] 2 the save, after which the plans reload. */
class ViewLessonPlanObserver(private val fragment: ViewLessonPlanFragment, private val kind: Int) :
    Observer<Resource<ApiCommonResponseModel>> {

    override fun onChanged(value: Resource<ApiCommonResponseModel>) {
        // Other kinds are ignored.
        if (kind == 2) fragment.onSaved(value) { fragment.loadPlans() }
    }
}

/** Lesson plans: a tap shows a plan's details; a tap on those hands the plan to [onSelect]. */
class LessonPlanAdapter(private val onSelect: (LessonPlanModel) -> Unit) : RecyclerView.Adapter<LessonPlanAdapter.Holder>() {

    private val items = mutableListOf<LessonPlanModel>()

    /**
     * Replaces every row and redraws the whole list; an empty list leaves no rows.
     */
    fun submit(plans: List<LessonPlanModel>) {
        items.clear()
        items.addAll(plans)
        notifyDataSetChanged()
    }

    class Holder(val binding: LessonPlanItemBinding, val title: TextView, val detail: TextView) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = BindingInflater.inflate(parent, R.layout.lesson_plan_item, parent, false) as LessonPlanItemBinding
        binding.root.setOnClickListener(ClickActionListener(binding))
        /**
         * Added at index 0 of the root, so the title sits above the layout's own children.
         */
        val title = TextView(parent.context).also { (binding.root as ViewGroup).addView(it, 0) }
        /**
         * The detail text goes inside layoutDetail, so hiding that area hides it too.
         */
        return Holder(binding, title, TextView(parent.context).also { (binding.layoutDetail as ViewGroup).addView(it) })
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = items[position]
        holder.title.text = "${plan.topic} (${plan.className})"
        holder.detail.text = "${plan.objectives}\n${plan.planDate}\nTap to edit"
        // Only the detail text selects the plan, not the title.
        holder.detail.setOnClickListener { onSelect(plan) }
        // Collapsed on every bind so a recycled holder never shows a previous row's details open.
        holder.binding.layoutDetail.visibility = View.GONE
    }
}
