package dynamic.school.ui.common.qr.scan

import dynamic.school.data.model.commonmodel.QrCodeParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Looks up the student of a scanned QR code (null data when no student has that code). */
class QrScanViewModel : BaseViewModel() {
    fun getStudentByQrCode(code: String) =
        loadResource { apiService.getStudentByQrCode(QrCodeParam(code)).firstOrNull() }
}
