package dynamic.school.ui.admin.transportlist

import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** The school's vehicles and routes. */
class TransportViewModel : BaseViewModel() {
    fun getTransportList() = loadResource { apiService.getTransportList() }
}
