package dynamic.school.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melderel.widget.a_2
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.ActivityYoutubePlayerBinding

/**
 * Stand-in for the YouTube player (a renderer not available here): shows the title and id of the
 * video given in the extras [EXTRA_VIDEO_ID] and [EXTRA_TITLE].
 */
class YoutubePlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityYoutubePlayerBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_youtube_player, null, false)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.tvVideoId.text = "Video: ${intent.getStringExtra(EXTRA_VIDEO_ID)}"
        binding.btnClose.setOnClickListener(a_2(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val EXTRA_VIDEO_ID = "video_id"
        const val EXTRA_TITLE = "video_title"
    }
}
