/*
 * Adds compose and attach controls around a nested recipient binding, whose own fields hold the
 * list views.
 */
package dynamic.school.databinding;

import android.view.View;

/** Binding of fragment_admin_sms_recipient.xml: the recipient list with compose/attach buttons. */
public class FragmentAdminSmsRecipientBinding extends androidx.databinding.ViewDataBinding {
    public View btnCompose;
    public View btnAttach;
    public FragmentSmsRecipientBinding layoutRecipients;
}
