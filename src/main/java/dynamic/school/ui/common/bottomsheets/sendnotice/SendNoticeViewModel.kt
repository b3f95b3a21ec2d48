package dynamic.school.ui.common.bottomsheets.sendnotice

import dynamic.school.data.model.commonmodel.SendNoticeParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Sends a notice through the school server. */
class SendNoticeViewModel : BaseViewModel() {
    fun sendNotice(param: SendNoticeParam) = loadResource { apiService.sendNotice(param) }
}
