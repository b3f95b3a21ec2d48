package dynamic.school.ui.student.fee.feedetails;

import android.view.View;

import dynamic.school.data.model.studentmodel.fee.FeeDetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Tap on a month's "fee details" text ({@code which} 0) or its no-receipt placeholder (1):
 * reports (which, month, -1) to the month callback.
 */
public final class MonthlyFeeClickListener implements View.OnClickListener {
    private final Function3<Integer, FeeDetailsModel.MonthlySummaryColl, Integer, Unit> onMonthClick;
    private final FeeDetailsModel.MonthlySummaryColl summary;
    private final int which;

    public MonthlyFeeClickListener(Function3<Integer, FeeDetailsModel.MonthlySummaryColl, Integer, Unit> onMonthClick,
                                   FeeDetailsModel.MonthlySummaryColl summary, int which) {
        this.onMonthClick = onMonthClick;
        this.summary = summary;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        onMonthClick.invoke(which, summary, -1);
    }
}
