/*
 * Shows one card per month with its opening, fee, total, discount, paid and dues amounts, plus a
 * nested list of receipts. Taps on the fee-details label, the no-receipt view or a receipt all
 * reach the single three-argument onMonthClick callback through listener objects that carry the
 * month's summary. Every bind builds a new ReceiptAdapter for the card's nested RecyclerView and
 * fills it from that month's receipts. Callers fill summaries directly and must notify the adapter
 * themselves.
 */
package dynamic.school.ui.student.fee.feedetails;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel;
import dynamic.school.databinding.MonthlyFeeBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MonthlySummaryAdapter extends RecyclerView.Adapter<MonthlySummaryAdapter.MonthlySummaryViewHolder> {

    /**
     * Shared by every click target in every card. Its Integer arguments are supplied by the
     * MonthlyFeeClickListener and ReceiptClickListener instances created in onBindViewHolder.
     */
    public final Function3<Integer, FeeDetailsModel.MonthlySummaryColl, Integer, Unit> onMonthClick;
    public final ArrayList<FeeDetailsModel.MonthlySummaryColl> summaries;

    public MonthlySummaryAdapter(Function3<? super Integer, ? super FeeDetailsModel.MonthlySummaryColl, ? super Integer, Unit> onMonthClick) {
        // The cast only drops the wildcards from the parameter type so the callback can be stored
        // and passed on. Because of erasure it performs no runtime check.
        this.onMonthClick = (Function3<Integer, FeeDetailsModel.MonthlySummaryColl, Integer, Unit>) onMonthClick;
        this.summaries = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MonthlySummaryAdapter.MonthlySummaryViewHolder holder, int position) {
        FeeDetailsModel.MonthlySummaryColl summary = summaries.get(position);
        Function3<Integer, FeeDetailsModel.MonthlySummaryColl, Integer, Unit> cl = this.onMonthClick;

        holder.binding.tvMonthName.setText(summary.getMonthName());
        holder.binding.tvOpening.setText("Rs. " + summary.getOpening());
        holder.binding.tvFeeAmount.setText("Rs. " + summary.getFeeAmt());
        // The total is computed here and not read from the model. For example, an opening of 500
        // plus a fee of 1200 displays "Rs. 1700".
        holder.binding.tvTotalAmount.setText("Rs. " + (summary.getOpening() + summary.getFeeAmt()));
        holder.binding.tvDiscount.setText("Rs. " + summary.getDiscountAmt());
        holder.binding.tvPaid.setText("Rs. " + summary.getPaidAmt());
        holder.binding.tvDues.setText("Rs. " + summary.getDuesAmt());
        // Only a positive dues amount is shown in red. Zero or a negative amount uses the primary
        // colour.
        holder.binding.tvDues.setTextColor(ContextCompat.getColor(holder.binding.tvDues.getContext(), summary.getDuesAmt() > 0 ? R.color.red : R.color.primaryColor));
        // A null receipt collection and an empty one are both treated as having no receipts, so
        // this group and the no-receipt view are always in opposite visibility states.
        holder.binding.groupReceipts.setVisibility(summary.getReceiptColl() == null || summary.getReceiptColl().isEmpty() ? View.GONE : View.VISIBLE);
        // Shown only when the month has no receipts
        holder.binding.viewNoReceipts.setVisibility(summary.getReceiptColl() == null || summary.getReceiptColl().isEmpty() ? View.VISIBLE : View.GONE);
        // The fee-details link is hidden when the month has no fee items.
        holder.binding.tvFeeDetails.setVisibility(summary.getFeeItemColl().isEmpty() ? View.GONE : View.VISIBLE);
        // The two listeners differ only in the code they pass: 0 for the fee-details label and 1
        // for the no-receipt view. Both also carry this month's summary, so the shared callback
        // can tell the two taps apart.
        holder.binding.tvFeeDetails.setOnClickListener(new MonthlyFeeClickListener(cl, summary, 0));
        holder.binding.viewNoReceipts.setOnClickListener(new MonthlyFeeClickListener(cl, summary, 1));

        // A new adapter is built on every bind, so a recycled card never keeps another month's
        // receipts. Receipt taps go through ReceiptClickListener, which is bound to this summary.
        ReceiptAdapter receiptAdapter = new ReceiptAdapter(new ReceiptClickListener(cl, summary));
        // When the month has no receipts the adapter stays empty, and the receipt group that hosts
        // it was already hidden above.
        if (summary.getReceiptColl() != null && !summary.getReceiptColl().isEmpty()) {
            List<FeeDetailsModel.MonthlySummaryColl.ReceiptColl> list = summary.getReceiptColl();
            receiptAdapter.receipts.clear();
            receiptAdapter.receipts.addAll(list);
            receiptAdapter.notifyDataSetChanged();
        }
        holder.binding.rvReceipts.setAdapter(receiptAdapter);
    }

    @NonNull
    @Override
    public MonthlySummaryAdapter.MonthlySummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_monthwise_fee without attaching it, because RecyclerView adds the row
        // itself.
        MonthlyFeeBinding binding = (MonthlyFeeBinding) BindingInflater.inflate(parent, R.layout.item_monthwise_fee, parent, false);
        return new MonthlySummaryViewHolder(binding);
    }

    public final class MonthlySummaryViewHolder extends RecyclerView.ViewHolder {
        public MonthlyFeeBinding binding;

        public MonthlySummaryViewHolder(MonthlyFeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
