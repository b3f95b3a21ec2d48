package dynamic.school.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.stfalcon.imageviewer.loader.ImageLoader as ViewerImageLoader
import java.io.File

/**
 * Puts each image of the full-screen viewer into its view: a local file when [isLocalFile],
 * else a server path or URL through [ImageLoader.loadImage].
 */
open class ImageViewerLoader(private val isLocalFile: Boolean) : ViewerImageLoader<String> {
    override fun loadImage(imageView: ImageView, image: String) {
        if (isLocalFile) {
            Glide.with(imageView.context).load(File(image)).into(imageView)
        } else {
            ImageLoader.loadImage(imageView, image)
        }
    }
}
