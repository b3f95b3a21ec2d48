/*
 * Shows lesson topics as rows, each with a numbered title and a nested list of that topic's
 * videos. Each row holder owns one video adapter, created lazily on first use and reused when the
 * row is recycled. Every bind clears and refills that adapter from the topic's videosColl, so a
 * recycled row never keeps another topic's videos.
 */
package dynamic.school.ui.teacher.lms.lmsdetails.video

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.lessonplan.LessonPlanByClassSubjectResponse.LessonItem.TopicItem
import dynamic.school.databinding.ItemTeacherAddVideoTopicwiseBinding
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClasswiseClickListener

class TopicAdapter(val topics:List<TopicItem>) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: TopicViewHolder, pos: Int) {

        val binding = holder.binding
        val topic = topics[pos]

        // For sNo 3 and topicName Algebra the title reads "3. Algebra".
        binding.tvTopicName.text = "${topic.sNo}. ${topic.topicName}"

        binding.rvVideos.adapter = holder.videoAdapter

        val commodities = topic.videosColl

        with(holder.videoAdapter) {
            videos.clear()
            videos.addAll(commodities)
            notifyDataSetChanged()
        }

        binding.btnAddVideo.setOnClickListener(ClasswiseClickListener(topic, holder))

    }

    /**
     * The second parameter is the view type, not a position; it is ignored because every row
     * inflates the same layout.
     */
    override fun onCreateViewHolder(par: ViewGroup, pos: Int): TopicViewHolder {

        val binding = BindingInflater.inflate(
            par,
            R.layout.item_teacher_add_video_topicwise,
            par,
            false
        ) as ItemTeacherAddVideoTopicwiseBinding

        return TopicViewHolder(binding)
    }

    inner class TopicViewHolder(var binding: ItemTeacherAddVideoTopicwiseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val videoAdapter: VideoAdapter by lazy { VideoAdapterInitializer(this@TopicAdapter, this)() }

    }

}
