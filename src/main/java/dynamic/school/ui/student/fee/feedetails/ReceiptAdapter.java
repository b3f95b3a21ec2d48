/*
 * Lists a month's fee receipts, each row showing the receipt number, the formatted voucher date,
 * the amount and a view button. A tap on the button goes to a PasswordSubmitListener built from
 * the one-argument onItemClick callback and the row's holder. The owning adapter fills receipts
 * before this adapter is attached to its list.
 */
package dynamic.school.ui.student.fee.feedetails;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel;
import dynamic.school.databinding.ReceiptItemBinding;
import dynamic.school.ui.admin.studentlist.all.PasswordSubmitListener;
import dynamic.school.utils.DateFormatHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ReceiptViewHolder> {

    /**
     * Receives an Integer from PasswordSubmitListener when a receipt's view button is tapped.
     * MonthlySummaryAdapter supplies a ReceiptClickListener bound to the month's summary.
     */
    public final Function1<Integer, Unit> onItemClick;
    public final ArrayList<FeeDetailsModel.MonthlySummaryColl.ReceiptColl> receipts;

    public ReceiptAdapter (Function1<? super Integer, Unit> onItemClick) {
        // The cast only narrows the wildcard type so the callback can be stored as a field.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
        this.receipts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return receipts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiptAdapter.ReceiptViewHolder holder, int position) {
        FeeDetailsModel.MonthlySummaryColl.ReceiptColl receipt = receipts.get(position);
        Function1<Integer, Unit> l = this.onItemClick;
        // String.valueOf turns the receipt number into text, so setText cannot treat a numeric
        // value as a string resource id.
        holder.binding.tvReceiptNo.setText(String.valueOf(receipt.getReceiptNo()));
        // The raw voucher date is passed to DateFormatHelper for display formatting.
        holder.binding.tvVoucherDate.setText(DateFormatHelper.Companion.formatDate(receipt.getVoucherDateAd()));
        holder.binding.tvReceiptAmount.setText("Rs. " + receipt.getReceiptAmount());
        // A new listener is set on every bind, replacing whatever the recycled holder carried from
        // its previous row.
        holder.binding.btnViewReceipt.setOnClickListener(new PasswordSubmitListener(l, holder));
    }

    @NonNull
    @Override
    public ReceiptAdapter.ReceiptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReceiptItemBinding binding = (ReceiptItemBinding) BindingInflater.inflate(parent, R.layout.item_fee_receipt, parent, false);
        return new ReceiptViewHolder(binding);
    }

    public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public ReceiptItemBinding binding;

        public ReceiptViewHolder(ReceiptItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
