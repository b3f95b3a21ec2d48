package dynamic.school.data.model.studentmodel

/** Names the student whose records a read asks for (the server matches records by [userId]). */
data class StudentParam(val userId: Int = 0)

/** The linked students of a signed-in parent or student. */
data class LinkedStudentParam(val parentId: Int = 0)

/** One page of the student's notifications. */
data class NotificationParam(val userId: Int = 0, val pageNumber: Int = 1)

/** One notification. */
data class NotificationModel(val title: String = "", val description: String = "", val logDateTime: String = "")

/** The student's fee details for a period (dates "YYYY-MM-DD"; blank = the whole year). */
data class FeeDetailsParam(val userId: Int = 0, val fromDate: String = "", val toDate: String = "")

/** A student's profile; also a row of the linked students list. */
data class StudentProfileModel(
    val userId: Int = 0,
    val name: String = "",
    val className: String = "",
    val sectionName: String = "",
    val rollNo: Int = 0,
    val regdNo: String = "",
    val fatherName: String = "",
    val contactNo: String = "",
)

/** The student's dashboard figures. */
data class StudentDashboardModel(
    val presentDays: Int = 0,
    val absentDays: Int = 0,
    val totalDues: Int = 0,
    val pendingHomework: Int = 0,
    val upcomingExams: Int = 0,
)

/** Names an online exam for its questions and results (null [examId]: any exam). */
data class ExamParam(val userId: Int = 0, val examId: Int? = null)

/** Starts an online exam with the face picture taken for it (JPEG, Base64). */
data class StartOnlineExamParam(val userId: Int = 0, val examId: Int = 0, val photo: String = "")

/** One question of an online exam. */
data class ExamQuestionModel(val examId: Int = 0, val questionId: Int = 0, val sNo: Int = 0, val question: String = "")

/** The student's answer to a question; [status] is an AnswerStatus name (ANSWERED, SKIPPED). */
data class ExamAnswerParam(
    val userId: Int = 0,
    val examId: Int = 0,
    val questionId: Int = 0,
    val sNo: Int = 0,
    val answer: String = "",
    val status: String = "ANSWERED",
)

/** The result of an online exam. */
data class ExamEvaluationModel(
    val examId: Int = 0,
    val totalQuestions: Int = 0,
    val correct: Int = 0,
    val wrong: Int = 0,
    val obtainedMark: Double = 0.0,
    val fullMark: Double = 0.0,
    val result: String = "",
)

/** One answer of an online exam with its evaluation. */
data class AnswerEvaluationModel(
    val examId: Int = 0,
    val sNo: Int = 0,
    val question: String = "",
    val answer: String = "",
    val correctAnswer: String = "",
    val mark: Double = 0.0,
)

/** One LMS quiz question with its choices. */
data class QuizQuestionModel(
    val questionNo: Int = 0,
    val question: String = "",
    val options: List<String> = emptyList(),
    val correctAnswer: String = "",
)

/** The score of a finished LMS quiz. */
data class QuizResultParam(val userId: Int = 0, val score: Int = 0, val total: Int = 0)

/** A leave request; the fields are those of the leave lists it is added to ([approvedTypeId] 1 = pending). */
data class LeaveRequestParam(
    val studentId: Int = 0,
    val name: String = "",
    val leaveTypeId: Int = 0,
    val leaveType: String = "",
    val logDateTime: String = "",
    val dateFrom: String = "",
    val dateTo: String = "",
    val totalDays: Int = 0,
    val remarks: String = "",
    val approvedTypeId: Int = 1,
)
