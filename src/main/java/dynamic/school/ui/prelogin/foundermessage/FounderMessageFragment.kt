/*
 * Wires the founder's message slider. FounderMessageArgs reads the starting index from the
 * navigation bundle, and SlideAction gives each pre-login page an object whose picture taps go to
 * SharedClickListener. FounderMessageFragment loads the school introduction through the inherited
 * PreLoginViewModel and hands it to ResourceObserver.
 */
package dynamic.school.ui.prelogin.foundermessage

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs
import com.melderel.widget.SharedClickListener
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment

/** Arguments of the founder's message screen: the message to open first (-1 = the first). */
data class FounderMessageArgs(val selectedIndex: Int = -1) : NavArgs {
    companion object {
        /**
         * JvmStatic makes fromBundle a static method of the class, the form navArgs looks up; a
         * bundle without the key gives -1.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FounderMessageArgs(bundle.getInt("selectedIndex", -1))
    }
}

/** What a tap on a slide's picture does: open it full screen. One object per pre-login page. */
interface SlideAction {
    fun onImageClick(view: View, imagePath: String) = SharedClickListener(imagePath).onClick(view)
}

/** Slides of the founder's message page. */
object FounderMessageSlideAction : SlideAction

/** The founders' and principal's messages as slides, opened on the chosen one. */
class FounderMessageFragment : SliderFragment() {
    /**
     * navArgs builds the arguments through fromBundle only on the first read of value.
     */
    val argsDelegate: Lazy<FounderMessageArgs> = navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        viewModel.getSchoolIntroduction().observe(viewLifecycleOwner, ResourceObserver(this))
}
