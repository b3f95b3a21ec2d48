/*
 * One attached-file row: file icon, file name and a remove control.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of layout_file_attach_list_view.xml. */
public class LayoutFileAttachListViewBinding extends Binding {
    public ImageView ivFile;
    public TextView tvFileName;
    public android.view.View ivRemove;
}
