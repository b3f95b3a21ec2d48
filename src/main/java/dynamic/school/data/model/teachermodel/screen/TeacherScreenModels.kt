/*
 * Requests and rows that the teacher screens send to the server and read back. TeacherQuery is the
 * one request that most teacher reads share, and a caller sets only the fields a read needs, for
 * example classId and sectionId taken from a TeacherClassModel. Classes marked Serializable can be
 * passed between screens in a Bundle. The var fields (checkStatus, height, weight, studentRemarks)
 * hold user edits on the rows that were read. Every field defaults to empty, 0 or null, except
 * status in AdvanceModel and AssetRequestModel, which defaults to "Pending".
 */
package dynamic.school.data.model.teachermodel.screen

import java.io.Serializable

// Requests and rows of the teacher screens (Gson names = property names).

/** What a teacher read asks for; null fields are left out. */
data class TeacherQuery(
    val classId: Int? = null, val sectionId: Int? = null, val subjectId: Int? = null, val studentId: Int? = null,
    val homeworkId: Int? = null, val onlineClassId: Int? = null, val examId: Int? = null, val lmsId: Int? = null,
    val type: String? = null, val fromDate: String? = null, val toDate: String? = null,
)

/** A class section the teacher teaches. */
data class TeacherClassModel(val classId: Int = 0, val sectionId: Int = 0, val className: String = "", val sectionName: String = "") {
    /**
     * Computed on each read and kept without a backing field, so Gson neither writes nor reads it.
     * For example, className "Ten" and sectionName "A" give "Ten A", and an empty sectionName
     * leaves a trailing space ("Ten ").
     */
    val label get() = "$className $sectionName"
}

/** A student's attendance as saved; read back as StudentAttFetchResModel. */
data class AttendanceSaveParam(
    val classId: Int = 0, val sectionId: Int = 0, val attendanceDate: String = "", val subjectId: Int = 0,
    val studentId: Int = 0, val attendance: Int = 0,
)

/** Days present and absent of a student in a subject, or ([name] = the month) of one student in a month. */
data class AttendanceSummaryModel(val name: String = "", val present: Int = 0, val absent: Int = 0)

/** A homework or an assignment ([type] HOMEWORK or ASSIGNMENT). */
data class HomeworkModel(
    val homeworkId: Int = 0, val type: String = "", val title: String = "", val description: String = "",
    val className: String = "", val deadlineDate: String = "",
) : Serializable

/** A student's homework; [checkStatus] is "DONE" once checked. */
data class HomeworkStudentModel(val studentId: Int = 0, val name: String = "", var checkStatus: String? = null)

/** An online class. */
data class OnlineClassModel(
    val onlineClassId: Int = 0, val title: String = "", val classGroupName: String = "", val link: String = "",
    val startTime: String = "", val noOfStudent: Int = 0,
) : Serializable

/** The teacher's profile. */
data class TeacherProfileModel(val name: String = "", val designation: String = "", val contactNo: String = "", val photoPath: String? = null)

/** A new profile photo, Base64-encoded. */
data class TeacherPhotoParam(val fileName: String = "", val photo: String = "")

/** A student's height (cm) and weight (kg). */
data class HeightWeightModel(val studentId: Int = 0, val name: String = "", var height: Double = 0.0, var weight: Double = 0.0) {
    /** The row as saved. */
    fun asParam() = copy()
}

/** A student's group result (GroupMarkObtainedFragment reads these names). */
data class GroupResultModel(
    val name: String? = null, val photoPath: String? = null, val className: String? = null, val sectionName: String? = null,
    val detailsColl: List<GroupMarkDetail> = emptyList(), val gPA: Double = 0.0, val gPGrade: String? = null,
    val result: String? = null, val division: String? = null, val fM: Double = 0.0, val pM: Double = 0.0,
    val obtainMark: Double = 0.0, val per: Double = 0.0, val rankInSection: Int = 0, val rankInClass: Int = 0,
) : Serializable

/** One subject of a group result. */
data class GroupMarkDetail(val subjectName: String = "", val fM: Double = 0.0, val obtainMark: Double = 0.0, val grade: String = "") :
    Serializable

/** An exam's result summary. */
data class ResultSummaryModel(val dataColl: List<ResultStudentModel> = emptyList())

/** A student's row of the result summary; the teacher's remark is kept on the first detail. */
data class ResultStudentModel(
    val studentId: Int = 0, val name: String = "", val gPA: Double = 0.0, val detailsColl: List<ResultDetailModel> = emptyList(),
)

/** A subject of a student's result, with the teacher's remark. */
data class ResultDetailModel(val subjectName: String = "", var studentRemarks: String? = null)

/** A to-do. */
data class ToDoModel(val title: String = "", val description: String = "", val toDoDate: String = "") : Serializable

/** A period of the class routine. */
data class ClassRoutineModel(val dayName: String = "", val period: Int = 0, val subjectName: String = "", val className: String = "")

/** An LMS entry. */
data class LmsModel(
    val lmsId: Int = 0, val title: String = "", val description: String = "", val className: String = "", val link: String = "",
)

/** A note or file of an LMS entry. */
data class LmsContentModel(val title: String = "", val link: String = "")

/** A video added to a topic. */
data class TopicVideoParam(val topicId: Int = 0, val title: String = "", val videoLink: String = "")

/** A lesson plan. */
data class LessonPlanModel(
    val lessonPlanId: Int = 0, val className: String = "", val topic: String = "", val objectives: String = "", val planDate: String = "",
)

/** A salary advance request. */
data class AdvanceModel(val amount: Double = 0.0, val reason: String = "", val status: String = "Pending")

/** An asset request. */
data class AssetRequestModel(val assetName: String = "", val quantity: Int = 0, val reason: String = "", val status: String = "Pending")

/** A complaint or feedback the teacher posted. */
data class TeacherFeedbackModel(val subject: String = "", val description: String = "")

/** A chat message. */
data class ChatMessageModel(val sender: String = "", val message: String = "")
