package dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.data.model.teachermodel.homework.HomeworkDetailsModel
import dynamic.school.data.model.teachermodel.screen.HomeworkStudentModel
import dynamic.school.ui.teacher.TextRowAdapter

/**
 * A homework's class sections ([items], with their counts), then its students ([itemList]); a
 * tap on a student toggles "DONE".
 */
class HomeworkCheckAdapter : RecyclerView.Adapter<TextRowAdapter.Holder>() {

    val items = mutableListOf<HomeworkDetailsModel>()
    val itemList = mutableListOf<HomeworkStudentModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextRowAdapter.holder(parent)

    override fun getItemCount() = items.size + itemList.size

    override fun onBindViewHolder(holder: TextRowAdapter.Holder, position: Int) {
        if (position < items.size) {
            val section = items[position]
            holder.view.text = "${section.className} ${section.sectionname}: ${section.noOfSubmit} of ${section.noOfStudent} submitted"
            holder.view.setOnClickListener(null)
            return
        }
        val student = itemList[position - items.size]
        holder.view.text = "${student.name}: ${student.checkStatus ?: "Not checked"}"
        holder.view.setOnClickListener {
            student.checkStatus = if (student.checkStatus == "DONE") "NOT DONE" else "DONE"
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
