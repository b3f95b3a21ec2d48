package dynamic.school.ui.teacher.lms.lmsdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.LmsContentModel
import dynamic.school.databinding.FragmentTeacherLmsDetailsBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.lms.lmsdetails.content.LmsContentViewModel
import dynamic.school.ui.teacher.lms.lmsdetails.video.LmsVideoViewModel
import dynamic.school.ui.teacher.lms.lmsdetails.video.TopicAdapter
import dynamic.school.ui.teacher.onLoaded

/**
 * One LMS entry (argument "lmsId"): "Content" lists its notes and files (a tap opens one),
 * "Videos" lists its topics with their videos and an add-video button each.
 */
class LmsDetailsFragment : BaseFragment(), LmsContentViewModel.ContentListener, LmsVideoViewModel.VideoListener {

    lateinit var binding: FragmentTeacherLmsDetailsBinding
    private lateinit var contentViewModel: LmsContentViewModel
    private lateinit var videoViewModel: LmsVideoViewModel
    private val lmsId get() = arguments?.getInt("lmsId") ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_lms_details, container, false)
        contentViewModel = ViewModelProvider(this).get(LmsContentViewModel::class.java).also { it.contentListener = this }
        videoViewModel = ViewModelProvider(this).get(LmsVideoViewModel::class.java).also { it.videoListener = this }
        binding.btnContent.setOnClickListener(ClickActionListener(contentViewModel))
        binding.btnVideo.setOnClickListener(ClickActionListener(videoViewModel))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = onContentClicked()

    override fun onContentClicked() {
        contentViewModel.getContents(lmsId).observe(viewLifecycleOwner) { res ->
            onLoaded(res) { rows ->
                binding.rvList.adapter = TextRowAdapter<LmsContentModel>({ item, _ -> open(item.link) }) { "${it.title}\n${it.link}" }
                    .apply { submit(rows) }
            }
        }
    }

    override fun onVideoClicked() {
        videoViewModel.getTopics(lmsId).observe(viewLifecycleOwner) { res ->
            onLoaded(res) { plan -> binding.rvList.adapter = TopicAdapter(plan.lessonColl.flatMap { it.topicColl }) }
        }
    }

    private fun open(link: String) {
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }.onFailure { showMessage("Cannot open $link") }
    }
}
