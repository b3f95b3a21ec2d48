package dynamic.school.ui.student.fee.feedetails;

import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * "View receipt" in a month's receipt list: reports (2, month, receipt position) to the month
 * callback.
 */
public final class ReceiptClickListener implements Function1<Integer, Unit> {
    private final Function3<Integer, FeeDetailsModel.MonthlySummaryColl, Integer, Unit> onMonthClick;
    private final FeeDetailsModel.MonthlySummaryColl summary;

    public ReceiptClickListener(Function3<Integer, FeeDetailsModel.MonthlySummaryColl, Integer, Unit> onMonthClick,
                                FeeDetailsModel.MonthlySummaryColl summary) {
        this.onMonthClick = onMonthClick;
        this.summary = summary;
    }

    @Override
    public Unit invoke(Integer position) {
        return onMonthClick.invoke(2, summary, position);
    }
}
