package dynamic.school.ui.common.bottomsheets.selectquestions

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.databinding.ItemQuestionStatusBinding
import dynamic.school.ui.common.BindingHolder

/** One row of question numbers of a [Category], coloured by it; a tap goes to [handler]. */
class QuestionStatusAdapter(
    private val category: Category,
    private val handler: (OnlineExamAnswerStatusModel) -> Unit,
) : RecyclerView.Adapter<BindingHolder<ItemQuestionStatusBinding>>() {

    /** The answer states, one row each. */
    enum class Category(val colorRes: Int) {
        ANSWERED(R.color.green), PENDING(R.color.yellow), SKIPPED(R.color.primaryColor), REPORTED(R.color.red)
    }

    private val items = ArrayList<OnlineExamAnswerStatusModel>()

    fun submitItems(items: List<OnlineExamAnswerStatusModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        BindingInflater.inflate(parent, R.layout.item_question_status, parent, false) as ItemQuestionStatusBinding
    )

    override fun onBindViewHolder(holder: BindingHolder<ItemQuestionStatusBinding>, position: Int) {
        val question = items[position]
        val tv = holder.binding.tvQuestion
        tv.text = question.sNo.toString()
        tv.setBackgroundColor(ContextCompat.getColor(tv.context, category.colorRes))
        tv.setOnClickListener { handler(question) }
    }

    override fun getItemCount() = items.size
}
