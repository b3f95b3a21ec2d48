package dynamic.school.ui.admin.accountandinventory.profitandlossac

import android.view.View
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.account.AccountRowModel
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.admin.accountandinventory.AccountReportFragment
import dynamic.school.utils.DialogHelper

/** Admin › Account & inventory › Profit & loss: income and expense groups, expandable. */
class ProfitAndLossFragment : AccountReportFragment() {
    override fun dateFilterClick() = View.OnClickListener {
        DialogHelper.showDateRangePicker(requireContext(), this, childFragmentManager)
    }

    override suspend fun fetch(api: ApiService, range: DateRangeParam) = api.getProfitAndLoss(range)

    override fun adapterFor(rows: List<AccountRowModel>) = ProfitAndLossAdapter(rows)
}
