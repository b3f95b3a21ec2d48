/*
 * A gallery album tile with its cover image and album name.
 */
package dynamic.school.databinding;

/** Binding of item_gallery_album.xml. */
public class ItemGalleryAlbumBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.ImageView imgCover;
    public android.widget.TextView tvName;
}
