package dynamic.school.ui.prelogin.foundermessage

import android.widget.ImageView
import com.stfalcon.imageviewer.StfalconImageViewer
import dynamic.school.utils.ImageLoaderConfig

/** What a tap on a slide's picture does: open it full screen. One object per pre-login page. */
interface SlideAction {
    fun onImageClick(view: ImageView, imagePath: String) {
        StfalconImageViewer.Builder(view.context, listOf(imagePath), ImageLoaderConfig(false)).show()
    }
}

/** Slides of the founder's message page. */
object FounderMessageSlideAction : SlideAction
