package dynamic.school.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** Binding of layout_file_attach_list_view.xml. */
public class LayoutFileAttachListViewBinding extends androidx.databinding.ViewDataBinding {
    public ImageView ivFile;
    public TextView tvFileName;
    public View ivRemove;
}
