/*
 * Requests and replies of the teacher screens: exam comments, remarks, class-section pickers,
 * attendance, home-screen cards, remark types and subjects. Most classes default every field, so
 * Gson builds them through a no-argument constructor. AddRemarksRequestParam does not, because its
 * first six parameters are required, and @JvmOverloads gives Java callers a constructor without
 * studentId. Its studentId is a var left at 0, so it must be set before the object is posted. The
 * other var fields (isSelected, isExpand, attendance, lateMin, remarks) hold what the user changes
 * on the object itself.
 */
package dynamic.school.data.model.teachermodel

/** A teacher's comment on a student's exam result. */
data class AddExamCommentParam(val studentId: Int = 0, val examId: Int = 0, val comment: String? = null)

/** A remark given to a student: date, text, type, target ("remarks for") and points; the student is set later. */
data class AddRemarksRequestParam @JvmOverloads constructor(
    val forDate: String,
    val remarksId: Int,
    val description: String,
    val remarksTypeId: Int,
    val remarksForId: Int,
    val point: Float,
    var studentId: Int = 0,
)

/** Class sections one can pick (e.g. as SMS recipients). */
data class ClassSectionListModel(val dataColl: List<Class> = emptyList()) {
    /**
     * isSelected is kept on the row and starts false unless the JSON sets it.
     */
    data class Class(val name: String = "", var isSelected: Boolean = false)
}

/** Request for the attendance of a class section on a date ([subjectId] 0 = class-wise). */
data class GetStudentAttReqModel(
    val classId: Int = 0, val sectionId: Int = 0, val attendanceType: Int = 3,
    val attendanceDate: String = "", val subjectId: Int = 0,
)

/** A card of a home screen: title and colour resource ids, trailing text and expand state. */
data class HomeCategoryCardModel(
    val title: Int = 0, val titleEnd: String = "", val color: Int = 0,
    val isShowExpandBtn: Boolean = false, var isExpand: Boolean = false,
)

/** A kind of remark (e.g. appreciation, discipline). */
data class RemarksTypeResModel(val remarksTypeId: Int = 0, val name: String = "")

/** A student's saved attendance: [attendance] 1 present, 2 absent. */
data class StudentAttFetchResModel(val studentId: Int = 0, val attendance: Int = 0, val lateMin: Int = 0, val remarks: String = "")

/** A student of a class section with the attendance being taken ([attendance] 1 present, 2 absent). */
data class StudentListResModel(
    val studentId: Int = 0, val name: String = "", val rollNo: Int = 0,
    var attendance: Int = 0, var lateMin: Int = 0, var remarks: String = "",
)

/** A subject. */
data class SubjectModel(val subjectId: Int = 0, val name: String = "")
