package dynamic.school.ui.admin.accountandinventory

import dynamic.school.data.model.adminmodel.account.AccountRowModel
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Loads one account or inventory report; the screen names the call. */
class AccountViewModel : BaseViewModel() {
    fun load(fetch: suspend (ApiService) -> List<AccountRowModel>) = loadResource { fetch(apiService) }
}
