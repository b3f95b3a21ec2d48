package dynamic.school.databinding;

/** Binding of activity_file_view.xml. */
public class ActivityFileViewBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvFileName;
    public android.widget.TextView tvFileType;
    public android.widget.ImageView imgFile;
    public android.view.View btnClose;
}
