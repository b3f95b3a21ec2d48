package dynamic.school.data.model.studentmodel

/** Exam types and class sections the exam reports can be asked for. */
data class StudentGetExamConfigurationResponse(
    val examTypeColl: List<ExamTypeColl> = emptyList(),
    val classColl: List<ClassColl> = emptyList(),
) {
    /** One exam type. */
    data class ExamTypeColl(val examTypeId: Int = 0, val name: String = "")

    /** One class section. */
    data class ClassColl(
        val classId: Int = 0,
        val className: String = "",
        val sectionId: Int = 0,
        val sectionName: String = "",
    )
}
