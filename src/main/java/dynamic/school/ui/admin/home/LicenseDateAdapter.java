/*
 * Shows exactly two fixed rows for the license card: the last renewal date and the upcoming one,
 * with the second date coloured green. getItemCount returns 2 and onBindViewHolder chooses each
 * row's text by position. The switch and the count must therefore change together.
 */
package dynamic.school.ui.admin.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmenix.merocalendar.ViewUtils;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.LicenseDateBinding;

public final class LicenseDateAdapter extends RecyclerView.Adapter<LicenseDateAdapter.LicenseDateHolder> {

    @NonNull
    @Override
    public LicenseDateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LicenseDateBinding binding = (LicenseDateBinding) BindingInflater.inflate(parent,
                R.layout.item_admin_main_menu_license_subscription_date, parent, false);

        return new LicenseDateHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LicenseDateHolder holder, int position) {
        LicenseDateBinding binding = holder.binding;
        // Position 0 is the last renewal and position 1 the upcoming one. Any other position would
        // leave the inflated layout's text as it is.
        switch (position) {
            case 0:
                binding.tvTitle.setText("Last Renewal Date");
                binding.tvDate.setText("01-Jan-2020");
                break;
            case 1:
                binding.tvTitle.setText("upcoming Renewal Date");
                binding.tvDate.setText("01-Jan-2022");
                // Only the upcoming date is recoloured, using the green_primary resource through
                // the root view.
                ViewUtils.setTextColorRes(binding.getRoot(), R.color.green_primary, binding.tvDate);
                break;

        }

    }

    @Override
    public int getItemCount() {
        // Fixed at two to match the two cases in the switch.
        return 2;
    }

    public static final class LicenseDateHolder extends RecyclerView.ViewHolder {

        public final LicenseDateBinding binding;

        public LicenseDateHolder(LicenseDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
