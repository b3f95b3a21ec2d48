package dynamic.school.ui.prelogin.other

import android.view.View
import com.stfalcon.imageviewer.StfalconImageViewer
import dynamic.school.data.model.commonmodel.SchoolInformation
import dynamic.school.databinding.FragmentAboutUsBinding
import dynamic.school.utils.ImageLoaderConfig

/** Tap on the About-us school image ([which] 0) or banner (1): opens it full screen. */
class AboutUsImageClickListener(
    private val binding: FragmentAboutUsBinding,
    private val info: SchoolInformation,
    private val which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val path = (if (which == 0) info.imagePath else info.bannerPath) ?: return
        StfalconImageViewer.Builder(binding.root.context, listOf(path), ImageLoaderConfig(false)).show()
    }
}
