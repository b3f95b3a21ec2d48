/*
 * Holds a select-all checkbox, an attachment layout with its name text and remove control, and the
 * recipient list.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of fragment_sms_recipient.xml. */
public class FragmentSmsRecipientBinding extends Binding {
    public CheckBox cbSelectAll;
    public android.view.View attachmentLayout, btnRemoveAttachment;
    public TextView tvAttachmentName;
    public androidx.recyclerview.widget.RecyclerView rvRecipients;
}
