/*
 * A gallery image tile with the photo and its description text.
 */
package dynamic.school.databinding;

/** Binding of item_gallery_image.xml. */
public class ItemGalleryImageBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.ImageView imgPhoto;
    public android.widget.TextView tvDescription;
}
