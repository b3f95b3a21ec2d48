package dynamic.school.databinding;

/** Binding of fragment_gallery_view_all.xml. */
public class FragmentGalleryViewAllBinding extends androidx.databinding.ViewDataBinding {
    public androidx.recyclerview.widget.RecyclerView imagesRecycler;
}
