package dynamic.school.data.model

/** Request naming an exam type. */
data class ExamTypeIdModel(val examTypeId: Int = 0)
