/*
 * Draws one palette row. Each answer-status item becomes its serial number on a background in the
 * row's category colour, and a tap hands the item to the row's handler.
 */
package dynamic.school.ui.common.bottomsheets.selectquestions

import androidx.core.content.ContextCompat
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel
import dynamic.school.databinding.ItemQuestionStatusBinding
import dynamic.school.ui.common.ItemsAdapter

/** One row of question numbers of a [Category], coloured by it; a tap goes to [handler]. */
class QuestionStatusAdapter(category: Category, handler: (OnlineExamAnswerStatusModel) -> Unit) :
    ItemsAdapter<OnlineExamAnswerStatusModel, ItemQuestionStatusBinding>(R.layout.item_question_status, { b, q ->
        b.tvQuestion.text = q.sNo.toString()
        /**
         * The colour comes from the constructor's category, not from the item, so every cell of
         * one adapter shares it.
         */
        b.tvQuestion.setBackgroundColor(ContextCompat.getColor(b.root.context, category.colorRes))
        b.tvQuestion.setOnClickListener { handler(q) }
    }) {

    /** The answer states, one row each. */
    enum class Category(val colorRes: Int) {
        /**
         * Each entry only carries a colour resource.
         */
        ANSWERED(R.color.green), PENDING(R.color.yellow), SKIPPED(R.color.primaryColor), REPORTED(R.color.red)
    }
}
