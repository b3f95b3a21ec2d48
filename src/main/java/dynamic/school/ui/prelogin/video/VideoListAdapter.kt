package dynamic.school.ui.prelogin.video

import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.VideoModel
import dynamic.school.databinding.ItemVideoBinding
import dynamic.school.ui.YoutubePlayerActivity
import dynamic.school.ui.common.BindingHolder

/** Rows of school videos ([VideoModel]s); a tap plays the video in [YoutubePlayerActivity]. */
class VideoListAdapter : RecyclerView.Adapter<BindingHolder<ItemVideoBinding>>() {
    val items: MutableList<Any?> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        BindingInflater.inflate(parent, R.layout.item_video, parent, false) as ItemVideoBinding
    )

    override fun onBindViewHolder(holder: BindingHolder<ItemVideoBinding>, position: Int) {
        val video = items[position] as VideoModel
        holder.binding.tvTitle.text = video.title
        holder.binding.tvDescription.text = video.description.orEmpty()
        holder.binding.root.setOnClickListener {
            it.context.startActivity(
                Intent(it.context, YoutubePlayerActivity::class.java)
                    .putExtra(YoutubePlayerActivity.EXTRA_VIDEO_ID, video.videoId)
                    .putExtra(YoutubePlayerActivity.EXTRA_TITLE, video.title)
            )
        }
    }

    override fun getItemCount() = items.size
}
