/*
 * Receives a chosen date range and writes a readable summary into the fragment's date filter
 * label. It stores the raw start and end dates on the fragment and then reloads the visitor logs
 * for that range.
 */
package dynamic.school.ui.admin.visitorsbook;

import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.utils.DateRangeCallback;

public final class VisitorsBookDateRangeCallback implements DateRangeCallback {
    public final VisitorsBookFragment fragment;

    public VisitorsBookDateRangeCallback(VisitorsBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateRangeSelected(String startLabel, String startDate, String endLabel, String endDate) {
        // The labels sit between three string resources, giving "<start text> <startLabel> <middle
        // text> <endLabel> <end text>". getResources needs the fragment to be attached.
        String text = this.fragment.getResources().getString(R.string.date_start_text) + " " + startLabel + " "
                + this.fragment.getResources().getString(R.string.date_middle_text) + " " + endLabel + " "
                + this.fragment.getResources().getString(R.string.date_end_text);
        VisitorsBookFragment fragment = this.fragment;
        fragment.binding.layoutDateFilter.tvDateRange.setText(text);
        // The dates are stored before the fetch so the fragment's fields already match the range
        // being loaded.
        fragment.startDate = startDate;
        fragment.endDate = endDate;
        fragment.fetchVisitorLogs(startDate, endDate);
    }
}
