/*
 * Holds the notice text field, an attach control, a list of attachments and a send control.
 */
package dynamic.school.databinding;

/** Binding of bottom_sheet_send_notice.xml. */
public class BottomSheetSendNoticeBinding extends androidx.databinding.ViewDataBinding {
    public com.google.android.material.textfield.TextInputEditText etNotice;
    public android.view.View btnAttach;
    /**
     * This list shows nothing until it is given an adapter and a layout manager.
     */
    public androidx.recyclerview.widget.RecyclerView rvAttachments;
    public android.view.View btnSend;
}
