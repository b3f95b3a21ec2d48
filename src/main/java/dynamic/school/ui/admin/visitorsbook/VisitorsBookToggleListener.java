/*
 * Click handler that flips the selected state of one text field in a visitors-book row; `which`
 * picks the field and `binding` is the row it acts on.
 */
package dynamic.school.ui.admin.visitorsbook;

import android.view.View;
import android.widget.TextView;

import dynamic.school.databinding.ItemVisitorsBookBinding;

public final class VisitorsBookToggleListener implements View.OnClickListener {
    public final int which;
    public final ItemVisitorsBookBinding binding;

    @Override
    public final void onClick(View view) {
        // 0 is the guest name, 1 the purpose, 2 the others field, and any other value the validity
        // field. Each tap inverts the current state, so two taps restore it.
        switch (which) {
            case 0:
                TextView textView = this.binding.tvGuestName;
                textView.setSelected(!textView.isSelected());
                return;
            case 1:
                TextView textView2 = this.binding.tvPurpose;
                textView2.setSelected(!textView2.isSelected());
                return;
            case 2:
                TextView textView3 = this.binding.tvOthers;
                textView3.setSelected(!textView3.isSelected());
                return;
            default:
                TextView textView4 = this.binding.tvValidity;
                textView4.setSelected(!textView4.isSelected());
                return;
        }
    }

    public VisitorsBookToggleListener(ItemVisitorsBookBinding binding, int which) {
        this.which = which;
        this.binding = binding;
    }
}
