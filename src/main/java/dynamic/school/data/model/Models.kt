package dynamic.school.data.model

import java.io.File

/** The server's plain answer to a write: whether it worked and a message. */
data class ApiCommonResponseModel(val isSuccess: Boolean = false, val msg: String? = null)

/** A file the user picked to attach, with the name shown for it. */
data class AttachFileModel(val title: String = "", val file: File? = null)

/** One exam of a class in the exam timetable. */
data class ExamScheduleResModel(val className: String = "", val examName: String = "")

/** Request naming an exam type. */
data class ExamTypeIdModel(val examTypeId: Int = 0)

/** Request for one day ("yyyy-MM-dd"). */
data class ForDateModel(val date: String = "")

/** A kind of leave one can request. */
data class LeaveType(val leaveTypeId: Int = 0, val name: String = "")

/** Sign-in request body. */
data class LoginRequest(val userName: String = "", val password: String = "")

/** The signed-in user: id, role group (1 admin, 2 teacher, 3 student) and the token to send. */
data class LoginResponseModel(val userId: Int = 0, val name: String = "", val userGroup: Int = 0, val accessToken: String = "")

/** The student a scanned QR code belongs to (the dialog lists every filled field). */
data class StudentByQrCodeResponse(
    val studentId: Int = 0, val name: String = "", val className: String = "", val sectionName: String = "",
    val rollNo: Int = 0, val photoPath: String? = null,
)

/** Change-password request body. */
data class UpdatePasswordParam(val oldPassword: String = "", val newPassword: String = "")

/** A generic id and label option (the remarks-for list). */
data class idTextModel(val id: Int = 0, val text: String = "")
