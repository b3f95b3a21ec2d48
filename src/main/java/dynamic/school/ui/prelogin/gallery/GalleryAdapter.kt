/*
 * Holds comparators, listeners and RowAdapter subclasses for the gallery screens. GalleryAdapter
 * binds album rows and hands taps to a callback. Its nested ImagesAdapter binds one album's photos
 * and sends taps to GalleryImageClickListener, which opens the photo through SharedClickListener
 * on the fragment's view.
 */
package dynamic.school.ui.prelogin.gallery

import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.GalleryModel
import dynamic.school.databinding.ItemGalleryAlbumBinding
import dynamic.school.databinding.ItemGalleryImageBinding
import dynamic.school.ui.common.RowAdapter
import dynamic.school.utils.ImageLoader

/** Orders albums by their order number. */
class GalleryOrderComparator<T> : Comparator<T> {
    /**
     * Casts both values to GalleryModel, so any other type throws ClassCastException; equal
     * orderNo values compare as 0.
     */
    override fun compare(a: T, b: T) = (a as GalleryModel).orderNo.compareTo((b as GalleryModel).orderNo)
}

/** Tap on an album photo: opens it full screen. */
class GalleryImageClickListener(private val fragment: GalleryViewAllFragment) : (GalleryModel.ImageColl) -> Unit {
    /**
     * requireView throws IllegalStateException if the fragment has no view at the moment of the
     * tap.
     */
    override fun invoke(image: GalleryModel.ImageColl) = SharedClickListener(image.imagePath).onClick(fragment.requireView())
}

/** Photo albums (cover, name, photo count); a tap goes to [onAlbumClick]. */
class GalleryAdapter(onAlbumClick: (GalleryModel) -> Unit) :
    RowAdapter<GalleryModel, ItemGalleryAlbumBinding>(R.layout.item_gallery_album, { b, a ->
        b.tvName.text = "${a.name} (${a.imageColl.size} photos)"
        /**
         * An album without photos passes a null path for the cover.
         */
        ImageLoader.loadImage(b.imgCover, a.imageColl.firstOrNull()?.imagePath)
        b.root.setOnClickListener { onAlbumClick(a) }
    }) {
    // Starts empty; the rows shown are whatever list is assigned here.
    override var items: List<GalleryModel> = emptyList()

    /** The photos of one album; a tap goes to [listener]. */
    class ImagesAdapter(images: List<GalleryModel.ImageColl>, listener: GalleryImageClickListener) :
        RowAdapter<GalleryModel.ImageColl, ItemGalleryImageBinding>(R.layout.item_gallery_image, { b, i ->
            ImageLoader.loadImage(b.imgPhoto, i.imagePath)
            b.tvDescription.text = i.description
            b.root.setOnClickListener { listener(i) }
        }) {
        override val items = images
    }
}
