package dynamic.school.ui.admin.alloworblockip

import dynamic.school.data.model.adminmodel.IpAddressModel
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** The allowed and blocked IP addresses. */
class IpAddressViewModel : BaseViewModel() {
    fun getIpAddressList() = loadResource { apiService.getIpAddressList() }

    fun saveIpAddress(model: IpAddressModel) = loadResource { apiService.saveIpAddress(model) }
}
