/*
 * Holds the viewer screen's views: a title and an info text, an image for the file, and a close
 * control.
 */
package dynamic.school.databinding;

/** Binding of activity_viewer.xml. */
public class ActivityViewerBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvTitle;
    public android.widget.TextView tvInfo;
    public android.widget.ImageView imgFile;
    public android.view.View btnClose;
}
