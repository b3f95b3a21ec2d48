/*
 * A video row with one text view for the video's title.
 */
package dynamic.school.databinding;

/** Binding of item_video.xml. */
public class ItemVideoBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvTitle;
}
