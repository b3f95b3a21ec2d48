/*
 * Binds fee item rows, turning each entry in the public items list into one row with its name and
 * its amount prefixed by "Rs. ". Callers fill items directly and must notify the adapter
 * themselves, because nothing here calls a notify method. Each view holder wraps an inflated
 * item_fee_sub binding.
 */
package dynamic.school.ui.student.fee.feedetails;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel;
import dynamic.school.databinding.FeeItemBinding;

import java.util.ArrayList;

public final class FeeItemAdapter extends RecyclerView.Adapter<FeeItemAdapter.FeeItemViewHolder> {

    /**
     * Filled and cleared from outside the adapter. getItemCount reads its size, so any change must
     * be followed by a notify call before the list will redraw.
     */
    public final ArrayList<FeeDetailsModel.MonthlySummaryColl.FeeItemColl> items;

    public FeeItemAdapter () {
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FeeItemAdapter.FeeItemViewHolder holder, int position) {
        FeeDetailsModel.MonthlySummaryColl.FeeItemColl item = items.get(position);
        holder.binding.tvFeeItemName.setText(item.getFeeItemName());
        // The amount is joined to the prefix by string concatenation, so its text follows Java's
        // default string conversion of the value.
        holder.binding.tvAmount.setText("Rs. " + item.getAmount());
    }

    @NonNull
    @Override
    public FeeItemAdapter.FeeItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generic result of BindingInflater.inflate is cast to the row's binding type.
        // attachToParent is false because RecyclerView attaches the row itself.
        FeeItemBinding binding = (FeeItemBinding) BindingInflater.inflate(parent, R.layout.item_fee_sub, parent, false);
        return new FeeItemViewHolder(binding);
    }

    public final class FeeItemViewHolder extends RecyclerView.ViewHolder {
        public FeeItemBinding binding;

        public FeeItemViewHolder(FeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
