/*
 * Gson target for the list of exam types.
 */
package dynamic.school.data.model.studentmodel

/** Exam types the exam reports can be asked for. */
data class StudentGetExamConfigurationResponse(val examTypeColl: List<ExamTypeColl> = emptyList()) {
    /**
     * One exam type; examTypeId identifies it, and name is the text to show.
     */
    data class ExamTypeColl(val examTypeId: Int = 0, val name: String = "")
}
