package dynamic.school.ui.common

import dynamic.school.data.model.commonmodel.QrCodeParam
import dynamic.school.data.model.commonmodel.SendNoticeParam
import dynamic.school.data.model.commonmodel.StudentRemarksParam
import dynamic.school.data.model.teachermodel.AddRemarksRequestParam

/** Server calls of the common screens: online exams, QR look-up, notices, student remarks. */
class CommonViewModel : BaseViewModel() {
    fun getOnlineExams() = loadResource { apiService.getOnlineExamList() }

    /** The bare list for the exam pages (empty when the load fails). */
    fun getOnlineExamList() = loadValue(emptyList()) { apiService.getOnlineExamList() }

    fun getAnswerStatusList() = loadValue(emptyList()) { apiService.getOnlineExamAnswerStatus() }

    /** The student of a scanned code (null data when none has it). */
    fun getStudentByQrCode(code: String) =
        loadResource { apiService.getStudentByQrCode(QrCodeParam(code)).firstOrNull() }

    fun sendNotice(param: SendNoticeParam) = loadResource { apiService.sendNotice(param) }

    fun getRemarks(param: StudentRemarksParam) = loadResource { apiService.getStudentRemarks(param) }

    fun getRemarksTypes() = loadResource { apiService.getRemarksTypes() }

    fun getRemarksFor(param: StudentRemarksParam) = loadResource { apiService.getRemarksFor(param) }

    fun addRemarks(param: AddRemarksRequestParam) = loadResource { apiService.addStudentRemarks(param) }
}
