package dynamic.school.ui.prelogin.gallery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.GalleryModel
import dynamic.school.databinding.ItemGalleryAlbumBinding
import dynamic.school.databinding.ItemGalleryImageBinding
import dynamic.school.ui.common.BindingHolder
import dynamic.school.utils.ImageLoader

/** Photo albums (cover, name, photo count); a tap goes to [onAlbumClick]. */
class GalleryAdapter(private val onAlbumClick: (GalleryModel) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemGalleryAlbumBinding>>() {
    var items: List<GalleryModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        BindingInflater.inflate(parent, R.layout.item_gallery_album, parent, false) as ItemGalleryAlbumBinding
    )

    override fun onBindViewHolder(holder: BindingHolder<ItemGalleryAlbumBinding>, position: Int) {
        val album = items[position]
        holder.binding.tvName.text = album.name
        holder.binding.tvCount.text = "${album.imageColl.size} photos"
        album.imageColl.firstOrNull()?.let { ImageLoader.loadImage(holder.binding.imgCover, it.imagePath) }
        holder.binding.root.setOnClickListener { onAlbumClick(album) }
    }

    override fun getItemCount() = items.size

    /** The photos of one album; a tap goes to [listener]. */
    class ImagesAdapter(
        private val images: List<GalleryModel.ImageColl>,
        private val listener: GalleryImageClickListener,
    ) : RecyclerView.Adapter<BindingHolder<ItemGalleryImageBinding>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
            BindingInflater.inflate(parent, R.layout.item_gallery_image, parent, false) as ItemGalleryImageBinding
        )

        override fun onBindViewHolder(holder: BindingHolder<ItemGalleryImageBinding>, position: Int) {
            val image = images[position]
            ImageLoader.loadImage(holder.binding.imgPhoto, image.imagePath)
            holder.binding.tvDescription.text = image.description.orEmpty()
            holder.binding.root.setOnClickListener { listener(image) }
        }

        override fun getItemCount() = images.size
    }
}
