package dynamic.school.data.model.teachermodel

/** A teacher's comment on a student's exam result. */
data class AddExamCommentParam(val studentId: Int = 0, val examId: Int = 0, val comment: String? = null)
