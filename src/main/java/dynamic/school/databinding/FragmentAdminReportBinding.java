/*
 * Holds a report screen's nested date filter binding and its result list.
 */
package dynamic.school.databinding;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_admin_report.xml: a date-range filter over a list. */
public class FragmentAdminReportBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The filter's own views are reached through this nested binding's fields.
     */
    public LayoutAdminDateFilterBinding layoutDateFilter;
    public RecyclerView rvList;
}
