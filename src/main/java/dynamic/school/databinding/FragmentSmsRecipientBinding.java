package dynamic.school.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_sms_recipient.xml. */
public class FragmentSmsRecipientBinding extends androidx.databinding.ViewDataBinding {
    public CheckBox cbSelectAll;
    public View attachmentLayout;
    public TextView tvAttachmentName;
    public View btnRemoveAttachment;
    public RecyclerView rvRecipients;
}
