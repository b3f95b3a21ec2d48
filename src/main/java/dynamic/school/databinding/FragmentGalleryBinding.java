/*
 * Holds the gallery's single image list.
 */
package dynamic.school.databinding;

/** Binding of fragment_gallery.xml. */
public class FragmentGalleryBinding extends androidx.databinding.ViewDataBinding {
    public androidx.recyclerview.widget.RecyclerView imagesRecycler;
}
