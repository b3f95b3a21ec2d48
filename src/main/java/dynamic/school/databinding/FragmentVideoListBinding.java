/*
 * Exposes the single RecyclerView that lists this screen's videos.
 */
package dynamic.school.databinding;

/** Binding of fragment_video_list.xml. */
public class FragmentVideoListBinding extends androidx.databinding.ViewDataBinding {
    public androidx.recyclerview.widget.RecyclerView videoRecycler;
}
