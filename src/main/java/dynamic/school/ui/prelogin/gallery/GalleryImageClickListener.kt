package dynamic.school.ui.prelogin.gallery

import com.stfalcon.imageviewer.StfalconImageViewer
import dynamic.school.data.model.commonmodel.general.GalleryModel
import dynamic.school.utils.ImageLoaderConfig

/** Tap on an album photo: opens it full screen. */
class GalleryImageClickListener(private val fragment: GalleryViewAllFragment) : (GalleryModel.ImageColl) -> Unit {
    override fun invoke(image: GalleryModel.ImageColl) {
        StfalconImageViewer.Builder(fragment.requireContext(), listOf(image.imagePath), ImageLoaderConfig(false)).show()
    }
}
