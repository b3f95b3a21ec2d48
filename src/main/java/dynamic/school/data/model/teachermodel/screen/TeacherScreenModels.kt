package dynamic.school.data.model.teachermodel.screen

import java.io.Serializable

// Request and row models of the teacher screens (Gson names = property names).

/** A class-section the teacher teaches. */
data class TeacherClassModel(
    val classId: Int = 0, val sectionId: Int = 0, val className: String = "", val sectionName: String = ""
) {
    val label get() = "$className $sectionName"
}

/** Request naming a class-section. */
data class ClassSectionParam(val classId: Int = 0, val sectionId: Int = 0)

/** One student's attendance as the teacher saves it; read back as StudentAttFetchResModel. */
data class AttendanceSaveParam(
    val classId: Int = 0, val sectionId: Int = 0, val attendanceType: Int = 3, val attendanceDate: String = "",
    val subjectId: Int = 0, val studentId: Int = 0, val attendance: Int = 0, val lateMin: Int = 0, val remarks: String = ""
)

/** Request of the class-wise attendance summary of one subject. */
data class ClassAttSummaryParam(val subjectId: Int = 0, val fromDate: String = "", val toDate: String = "")

/** Row of the class-wise summary: one student's days present and absent in a subject. */
data class ClassAttSummaryModel(val name: String = "", val present: Int = 0, val absent: Int = 0)

/** Request naming a student. */
data class StudentIdParam(val studentId: Int = 0)

/** Row of the student-wise summary: one month of a student's attendance. */
data class StudentAttSummaryModel(val monthName: String = "", val present: Int = 0, val absent: Int = 0)

/** Request of the absentee lists: [absentType] "class" or "subject". */
data class AbsenteeParam(val absentType: String = "class")

/** A homework or assignment the teacher set. */
data class HomeworkModel(
    val homeworkId: Int = 0, val type: String = "HOMEWORK", val title: String = "", val description: String = "",
    val classId: Int = 0, val sectionId: Int = 0, val className: String = "", val deadlineDate: String = ""
) : Serializable

/** Request of the homework list of one kind ("HOMEWORK" or "ASSIGNMENT"). */
data class HomeworkListParam(val type: String = "HOMEWORK")

/** A student's submission of a homework; [checkStatus] "DONE" once checked. */
data class HomeworkStudentModel(val homeworkId: Int = 0, val studentId: Int = 0, val name: String = "", var checkStatus: String? = null)

/** Request naming a homework. */
data class HomeworkIdParam(val homeworkId: Int = 0)

/** A scheduled online class. */
data class OnlineClassModel(
    val onlineClassId: Int = 0, val title: String = "", val classGroupName: String = "", val link: String = "",
    val startTime: String = "", val noOfStudent: Int = 0
) : Serializable

/** Request naming an online class. */
data class OnlineClassIdParam(val onlineClassId: Int = 0)

/** The signed-in teacher's profile. */
data class TeacherProfileModel(
    val name: String = "", val designation: String = "", val contactNo: String = "", val photoPath: String? = null
)

/** A new profile photo, Base64-encoded. */
data class TeacherPhotoParam(val fileName: String = "", val photo: String = "")

/** Request of the height/weight rows: least height (cm), least weight (kg) and age (0 = any). */
data class HeightWeightParam(val minHeight: Int = 0, val minWeight: Int = 0, val age: Int = 0)

/** A student's height (cm) and weight (kg). */
data class HeightWeightModel(val studentId: Int = 0, val name: String = "", var height: Double = 0.0, var weight: Double = 0.0) {
    fun asParam() = HeightWeightSaveParam(studentId, name, height, weight)
}

/** One student's height and weight as saved. */
data class HeightWeightSaveParam(val studentId: Int = 0, val name: String = "", val height: Double = 0.0, val weight: Double = 0.0)

/** A student's group result (GroupMarkObtainedFragment reads these names). */
data class GroupResultModel(
    val name: String? = null, val photoPath: String? = null, val className: String? = null,
    val sectionName: String? = null, val detailsColl: List<GroupMarkDetail> = emptyList(),
    val gPA: Double = 0.0, val gPGrade: String? = null, val result: String? = null, val division: String? = null,
    val fM: Double = 0.0, val pM: Double = 0.0, val obtainMark: Double = 0.0, val per: Double = 0.0,
    val rankInSection: Int = 0, val rankInClass: Int = 0
) : Serializable

/** One subject of a group result. */
data class GroupMarkDetail(
    val subjectName: String = "", val fM: Double = 0.0, val obtainMark: Double = 0.0, val grade: String = ""
) : Serializable

/** Request naming an exam. */
data class ExamIdParam(val examId: Int = 0)

/** An exam's result summary. */
data class ResultSummaryModel(val dataColl: List<ResultStudentModel> = emptyList())

/** One student's row of the result summary. */
data class ResultStudentModel(
    val studentId: Int = 0, val examId: Int = 0, val name: String = "", val gPA: Double = 0.0,
    val detailsColl: List<ResultDetailModel> = emptyList()
)

/** One subject of a student's result, with the teacher's remark. */
data class ResultDetailModel(val subjectName: String = "", val grade: String = "", var studentRemarks: String? = null)

/** A to-do item. */
data class ToDoModel(val title: String = "", val description: String = "", val toDoDate: String = "")

/** One period of the class routine. */
data class ClassRoutineModel(
    val dayName: String = "", val period: Int = 0, val subjectName: String = "", val className: String = "",
    val startTime: String = ""
)

/** An LMS entry the teacher published. */
data class LmsModel(
    val lmsId: Int = 0, val title: String = "", val description: String = "", val className: String = "",
    val link: String = ""
)

/** Request naming an LMS entry. */
data class LmsIdParam(val lmsId: Int = 0)

/** A content item (note, file) of an LMS entry. */
data class LmsContentModel(val lmsId: Int = 0, val title: String = "", val link: String = "")

/** A video added to a topic. */
data class TopicVideoParam(val topicId: Int = 0, val title: String = "", val videoLink: String = "")

/** A lesson plan. */
data class LessonPlanModel(
    val lessonPlanId: Int = 0, val className: String = "", val topic: String = "", val objectives: String = "",
    val planDate: String = ""
)

/** A salary advance request. */
data class AdvanceModel(val amount: Double = 0.0, val reason: String = "", val status: String = "Pending")

/** An asset request. */
data class AssetRequestModel(val assetName: String = "", val quantity: Int = 0, val reason: String = "", val status: String = "Pending")

/** A complaint or feedback the teacher posted. */
data class TeacherFeedbackModel(val subject: String = "", val description: String = "")

/** A chat message. */
data class ChatMessageModel(val sender: String = "", val message: String = "")
