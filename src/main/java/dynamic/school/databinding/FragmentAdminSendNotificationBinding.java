/*
 * Holds the notification form: a recipients text, title and message fields, an attachment text,
 * and attach and send controls.
 */
package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding of fragment_admin_send_notification.xml. */
public class FragmentAdminSendNotificationBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvRecipients;
    /**
     * Each TextInputLayout wraps the editor declared right after it and holds that editor's hint
     * and error text.
     */
    public TextInputLayout tilTitle;
    public TextInputEditText etTitle;
    public TextInputLayout tilMessage;
    public TextInputEditText etMessage;
    public TextView tvAttachment;
    public View btnAttach;
    public View btnSend;
}
