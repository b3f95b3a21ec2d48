/*
 * Handles two kinds of click on the class/section recipient page. Type 0 or 1 is fixed by which
 * constructor runs: the binding-first one sets 0 and the fragment-first one sets 1. Type 0 copies
 * the select-all checkbox state into the adapter, and type 1 clears the fragment's attachment and
 * hides its layout.
 */
package dynamic.school.ui.admin.smsnotification.vp;

import android.view.View;

import dynamic.school.databinding.FragmentSmsRecipientBinding;

public final class SmsClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentSmsRecipientBinding binding;
    public final ClassSectionFragment fragment;

    public SmsClickListener(FragmentSmsRecipientBinding binding, ClassSectionFragment fragment) {
        type = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    public SmsClickListener(ClassSectionFragment fragment, FragmentSmsRecipientBinding binding) {
        type = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // An explicit true or false is passed, never null, so the adapter matches the box
                // instead of toggling.
                if (binding.cbSelectAll.isChecked())
                    fragment.getClassSectionAdapter().toggleSelectAll(true);
                else
                    fragment.getClassSectionAdapter().toggleSelectAll(false);
                break;

            default:
                // Dropping the reference and hiding the layout together keep the screen in step
                // with the cleared attachment.
                fragment.attachedView = null;
                binding.attachmentLayout.setVisibility(View.GONE);
                break;
        }
    }
}
