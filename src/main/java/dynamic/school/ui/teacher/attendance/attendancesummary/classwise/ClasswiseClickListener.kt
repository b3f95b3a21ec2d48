package dynamic.school.ui.teacher.attendance.attendancesummary.classwise

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.lessonplan.LessonPlanByClassSubjectResponse.LessonItem.TopicItem
import dynamic.school.data.model.teachermodel.screen.TopicVideoParam
import dynamic.school.databinding.DialogInputBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.lms.lmsdetails.video.LmsVideoViewModel
import dynamic.school.ui.teacher.lms.lmsdetails.video.TopicAdapter
import dynamic.school.ui.teacher.marks.classtest.ClassTestFragment
import dynamic.school.ui.teacher.marks.classtest.DateSelectionListener
import dynamic.school.utils.ImageLoader
import kotlin.jvm.internal.Ref

/**
 * Two clicks: the class-test date (opens the date picker; the pick lands in [DateSelectionListener])
 * and a topic's "add video" (asks for the link, saves it, then lists it under the topic).
 */
class ClasswiseClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    constructor(fragment: ClassTestFragment, selectedDate: Ref.ObjectRef<String>) : this({
        ImageLoader.showDatePicker(
            ImageLoader, fragment.requireContext(), DateSelectionListener(selectedDate, fragment),
            fragment.childFragmentManager, false, 0L, 24
        )
    })

    constructor(topic: TopicItem, holder: TopicAdapter.TopicViewHolder) : this({ view -> addVideo(view, topic, holder) })

    override fun onClick(v: View) = action(v)

    private companion object {
        fun addVideo(view: View, topic: TopicItem, holder: TopicAdapter.TopicViewHolder) {
            val owner = view.findViewTreeLifecycleOwner() ?: return
            val store = view.findViewTreeViewModelStoreOwner() ?: return
            val input: DialogInputBinding =
                DataBindingUtil.inflate(LayoutInflater.from(view.context), R.layout.dialog_input, null, false)
            input.etInput.hint = "Video link"
            input.etInput.setOnClickListener(ClickActionListener(input))
            AlertDialog.Builder(view.context).setTitle(topic.topicName).setView(input.root)
                .setPositiveButton("Add") { _, _ ->
                    val param = TopicVideoParam(topic.topicId, "${topic.topicName} video", input.etInput.text.toString().trim())
                    ViewModelProvider(store).get(LmsVideoViewModel::class.java).addVideo(param).observe(owner) { res ->
                        val reply = res.data
                        if (reply?.isSuccess == true) {
                            holder.videoAdapter.videos.add(TopicItem.VideosColl(param.title, param.videoLink))
                            holder.videoAdapter.notifyDataSetChanged()
                        }
                        Toast.makeText(view.context, (reply?.msg ?: res.exception?.message).toString(), Toast.LENGTH_SHORT).show()
                    }
                }
                .setNegativeButton("Cancel", null).show()
        }
    }
}
