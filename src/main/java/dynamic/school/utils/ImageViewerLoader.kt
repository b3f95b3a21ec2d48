/*
 * Lets the full-screen image viewer load each image string with the app's own rules.
 */
package dynamic.school.utils

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader as ViewerImageLoader

/** Puts each image of the full-screen viewer into its view (a local file or a server path/URL). */
class ImageViewerLoader(isLocalFile: Boolean) : ViewerImageLoader<String> {
    /**
     * ImageLoader.loadImage tells local files, URLs and server paths apart by itself.
     */
    override fun loadImage(imageView: ImageView, image: String) = ImageLoader.loadImage(imageView, image)
}
