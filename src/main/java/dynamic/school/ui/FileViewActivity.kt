/*
 * Shows a file, or a video's title and id, in one shared viewer layout. Both activities inflate it
 * through viewer, fill its title and info texts from intent extras, and hand the close button a
 * SharedClickListener built on the activity.
 */
package dynamic.school.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.ActivityViewerBinding
import dynamic.school.utils.ImageLoader

/** Sets the viewers' layout as [activity]'s content. */
private fun viewer(activity: AppCompatActivity) = DataBindingUtil
    .inflate<ActivityViewerBinding>(activity.layoutInflater, R.layout.activity_viewer, null, false)
    .also { activity.setContentView(it.root) }

/** Document viewer of the extras "file_url" and "file_type": an image, or a PDF ("file_Pdf") by name and path. */
class FileViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = viewer(this)
        // A missing URL becomes an empty string, so the title is empty; "a/b/report.pdf" gives
        // "report.pdf", and a URL without '/' is shown whole.
        val url = intent.getStringExtra("file_url").orEmpty()
        b.tvTitle.text = url.substringAfterLast('/')
        // Only the exact, case-sensitive type "file_Pdf" counts as a PDF; anything else, including
        // no type, goes to the image loader.
        if (intent.getStringExtra("file_type") == "file_Pdf") b.tvInfo.text = "PDF document\n$url"
        else ImageLoader.loadImage(b.imgFile, url)
        b.btnClose.setOnClickListener(SharedClickListener(this))
    }
}

/** Stand-in for the YouTube player (not available here): the title and id of the video in the extras. */
class YoutubePlayerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = viewer(this)
        b.tvTitle.text = intent.getStringExtra("video_title")
        b.tvInfo.text = "Video: ${intent.getStringExtra("video_id")}"
        b.btnClose.setOnClickListener(SharedClickListener(this))
    }
}
