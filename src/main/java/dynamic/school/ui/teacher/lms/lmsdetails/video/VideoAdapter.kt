package dynamic.school.ui.teacher.lms.lmsdetails.video

import android.content.Intent
import android.net.Uri
import dynamic.school.data.model.teachermodel.lessonplan.LessonPlanByClassSubjectResponse.LessonItem.TopicItem.VideosColl
import dynamic.school.ui.teacher.TextRowAdapter

/** The videos of one topic; a tap opens the video's link. */
class VideoAdapter : TextRowAdapter<VideosColl>(null, { "${it.title}\n${it.videoLink}" }) {

    val videos get() = items

    override fun onBindViewHolder(holder: TextRowAdapter.Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        val link = items[position].videoLink
        holder.view.setOnClickListener { v ->
            runCatching { v.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        }
    }
}
