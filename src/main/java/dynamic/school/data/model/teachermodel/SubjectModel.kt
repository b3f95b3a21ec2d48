package dynamic.school.data.model.teachermodel

/** A subject. */
data class SubjectModel(val subjectId: Int = 0, val name: String = "")
