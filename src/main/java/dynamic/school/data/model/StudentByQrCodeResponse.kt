package dynamic.school.data.model

/** The student a scanned QR code belongs to. */
data class StudentByQrCodeResponse(
    val studentId: Int = 0,
    val name: String = "",
    val className: String = "",
    val sectionName: String = "",
    val rollNo: Int = 0,
    val photoPath: String? = null,
)
