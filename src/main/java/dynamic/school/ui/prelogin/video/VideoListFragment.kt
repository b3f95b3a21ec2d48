/*
 * VideoListAdapter binds VideoModel rows and, on a title tap, starts YoutubePlayerActivity with
 * the video id and title as extras. VideoListFragment requests the video list from
 * PreLoginViewModel and passes it to ResourceObserver.
 */
package dynamic.school.ui.prelogin.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.VideoModel
import dynamic.school.databinding.FragmentVideoListBinding
import dynamic.school.databinding.ItemVideoBinding
import dynamic.school.ui.YoutubePlayerActivity
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.ItemsAdapter
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.vm
import dynamic.school.ui.prelogin.PreLoginViewModel

/** Rows of school videos ([VideoModel]s); a tap plays the video in [YoutubePlayerActivity]. */
class VideoListAdapter : ItemsAdapter<Any?, ItemVideoBinding>(R.layout.item_video, { b, v ->
    v as VideoModel
    /**
     * Items are typed Any?, and the cast on the line before throws for anything that is not a
     * VideoModel, null included; a null description leaves an empty second line.
     */
    b.tvTitle.text = "${v.title}\n${v.description.orEmpty()}"
    b.tvTitle.setOnClickListener {
        it.context.startActivity(
            Intent(it.context, YoutubePlayerActivity::class.java).putExtra("video_id", v.videoId).putExtra("video_title", v.title)
        )
    }
})

/** The school's videos; a tap plays one. */
class VideoListFragment : BoundFragment<FragmentVideoListBinding>(R.layout.fragment_video_list) {
    // A Lazy, so the adapter is created only when its value is first read.
    val adapterDelegate = lazy { VideoListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        vm<PreLoginViewModel>().getVideoList().observe(viewLifecycleOwner, ResourceObserver(this))
}
