package dynamic.school.data.model.studentmodel

/** Names the student whose records a read asks for. */
data class StudentParam(val userId: Int = 0)

/** The students linked to a signed-in parent or student. */
data class LinkedStudentParam(val parentId: Int = 0)

/** One page of the student's notifications. */
data class NotificationParam(val userId: Int = 0, val pageNumber: Int = 1)

/** One notification. */
data class NotificationModel(val title: String = "", val description: String = "")

/** The student's fee details for a period (dates "YYYY-MM-DD"; blank = the whole year). */
data class FeeDetailsParam(val userId: Int = 0, val fromDate: String = "", val toDate: String = "")

/** A student's profile; also a row of the linked students. */
data class StudentProfileModel(
    val userId: Int = 0, val name: String = "", val className: String = "", val sectionName: String = "",
    val rollNo: Int = 0, val contactNo: String = "",
)

/** The student's dashboard figures. */
data class StudentDashboardModel(val presentDays: Int = 0, val absentDays: Int = 0, val totalDues: Int = 0)

/** Names an online exam (null [examId]: any); [photo] (JPEG, Base64) is the face that starts it. */
data class ExamParam(val userId: Int = 0, val examId: Int? = null, val photo: String? = null)

/** One question of an online exam. */
data class ExamQuestionModel(val examId: Int = 0, val questionId: Int = 0, val sNo: Int = 0, val question: String = "")

/** The student's answer to a question; [status] is an AnswerStatus name (ANSWERED, SKIPPED). */
data class ExamAnswerParam(
    val userId: Int = 0, val examId: Int = 0, val questionId: Int = 0, val sNo: Int = 0,
    val answer: String = "", val status: String = "",
)

/** The result of an online exam. */
data class ExamEvaluationModel(
    val correct: Int = 0, val wrong: Int = 0, val obtainedMark: Double = 0.0, val fullMark: Double = 0.0, val result: String = "",
)

/** One answer of an online exam with its evaluation. */
data class AnswerEvaluationModel(
    val sNo: Int = 0, val question: String = "", val answer: String = "", val correctAnswer: String = "", val mark: Double = 0.0,
)

/** One LMS quiz question with its choices. */
data class QuizQuestionModel(
    val questionNo: Int = 0, val question: String = "", val options: List<String> = emptyList(), val correctAnswer: String = "",
)

/** A leave request; the fields are those of the leave lists it joins ([approvedTypeId] 1 = pending). */
data class LeaveRequestParam(
    val studentId: Int = 0, val name: String = "", val leaveTypeId: Int = 0, val leaveType: String = "",
    val logDateTime: String = "", val dateFrom: String = "", val dateTo: String = "", val totalDays: Int = 0,
    val remarks: String = "", val approvedTypeId: Int = 1,
)
