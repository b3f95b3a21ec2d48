package dynamic.school.data.model.commonmodel

/** Request for the remarks (and remarks-for options) of a student or of a class; null = not sent. */
data class StudentRemarksParam(val studentId: Int? = null, val classId: Int? = null)
