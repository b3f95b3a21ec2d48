package dynamic.school.ui.common.onlineexamdetails

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel
import dynamic.school.databinding.ItemOnlineExamBinding
import dynamic.school.ui.common.BindingHolder

/** Rows of online exams: subject, exam type, date and time, upcoming or passed. */
class OnlineExamAdapter : RecyclerView.Adapter<BindingHolder<ItemOnlineExamBinding>>() {
    val items: MutableList<OnlineExamModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        BindingInflater.inflate(parent, R.layout.item_online_exam, parent, false) as ItemOnlineExamBinding
    )

    override fun onBindViewHolder(holder: BindingHolder<ItemOnlineExamBinding>, position: Int) {
        val exam = items[position]
        holder.binding.tvSubject.text = exam.subjectName
        holder.binding.tvExamType.text = exam.examTypeName
        holder.binding.tvDate.text = "${exam.examDateAD.substringBefore('T')} ${exam.startTime} (${exam.duration} min)"
        holder.binding.tvStatus.text = exam.forType
    }

    override fun getItemCount() = items.size
}
