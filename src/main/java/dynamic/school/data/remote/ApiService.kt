/*
 * Declares every call the app makes to the school server, grouped as sign-in and shared data,
 * admin, common, before sign-in, student, teacher and vehicle tracking. Retrofit builds the
 * implementation: each path is resolved against the base URL it is built with, every call is a
 * POST, and Gson parses the reply into the declared type. These are suspend functions, so they
 * must run in a coroutine. A reply outside 2xx throws an HttpException instead of returning, so
 * callers catch around each call. A call without @Body still posts, with an empty body.
 */
package dynamic.school.data.remote

import retrofit2.http.Body
import retrofit2.http.POST

/** The school server's API (Retrofit, Gson). Every call posts its request, if any, as JSON. */
interface ApiService {
    // Sign-in and shared data; login answers HTTP 400 to a wrong password
    @POST("api/Login")
    suspend fun login(@Body body: dynamic.school.data.model.LoginRequest): dynamic.school.data.model.LoginResponseModel
    /**
     * Answers with the shared ApiCommonResponseModel, which is the reply type of nearly every
     * write below.
     */
    @POST("api/UpdatePassword")
    suspend fun updatePassword(@Body body: dynamic.school.data.model.UpdatePasswordParam): dynamic.school.data.model.ApiCommonResponseModel
    @POST("api/GetStudentDailyBioAttendance")
    suspend fun getStudentDailyBioAttendance(@Body body: dynamic.school.data.model.ForDateModel): dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
    @POST("api/GetStudentMonthlyBioAttendance")
    suspend fun getStudentMonthlyBioAttendance(@Body body: dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceReqModel): dynamic.school.data.model.adminmodel.StudentMonthlyBioAttendanceResponse
    @POST("api/GetAdminDashboard")
    suspend fun getAdminDashboard(): dynamic.school.data.model.adminmodel.AdminDashboardResponse
    @POST("api/GetAdminDashboardFeatures")
    suspend fun getAdminDashboardFeatures(): dynamic.school.data.model.adminmodel.AdminDashboardFeaturesResponse
    @POST("api/GetBirthDayList")
    suspend fun getBirthDayList(): dynamic.school.data.model.adminmodel.BirthdayListResponse
    /**
     * Takes EmpDailyBioAttParam rather than the ForDateModel that the student daily read takes, so
     * the two daily reads do not accept the same request.
     */
    @POST("api/GetEmpDailyBioAttendance")
    suspend fun getEmpDailyBioAttendance(@Body body: dynamic.school.data.model.adminmodel.EmpDailyBioAttParam): dynamic.school.data.model.adminmodel.EmployeeDailyAttendanceResponse
    // Admin
    @POST("api/GetStudentAnalysis") suspend fun getStudentAnalysis(): List<dynamic.school.data.model.adminmodel.StudentAnalysisModel>
    @POST("api/GetStudentDuesList") suspend fun getStudentDuesList(): dynamic.school.data.model.adminmodel.StudentDuesListModel
    @POST("api/GetAdminStudentList") suspend fun getAdminStudentList(): dynamic.school.data.model.adminmodel.AdminStudentListModel
    /**
     * Lists the exam types that the report reads below can be asked for.
     */
    @POST("api/GetExamConfiguration") suspend fun getExamConfiguration(): dynamic.school.data.model.studentmodel.StudentGetExamConfigurationResponse
    /**
     * Takes an ExamTypeIdModel and answers with a bare JSON array of rows, as getMarksEvaluation
     * does.
     */
    @POST("api/GetGradeEvaluation") suspend fun getGradeEvaluation(@Body body: dynamic.school.data.model.ExamTypeIdModel): List<dynamic.school.data.model.adminmodel.GradeEvaluationModel>
    @POST("api/GetMarksEvaluation") suspend fun getMarksEvaluation(@Body body: dynamic.school.data.model.ExamTypeIdModel): List<dynamic.school.data.model.adminmodel.MarksEvaluationModel>
    @POST("api/GetExamToppers") suspend fun getExamToppers(@Body body: dynamic.school.data.model.adminmodel.TopperParam): List<dynamic.school.data.model.adminmodel.TopperModel>
    /**
     * This read and the heading-wise, visitor-log and account reads all take DateRangeParam, so
     * one picked range can be posted to each of them.
     */
    @POST("api/GetDailyFeeCollection") suspend fun getDailyFeeCollection(@Body body: dynamic.school.data.model.adminmodel.DateRangeParam): dynamic.school.data.model.adminmodel.fee.DailyCollectionModel
    @POST("api/GetHeadingWiseFeeCollection") suspend fun getHeadingWiseFeeCollection(@Body body: dynamic.school.data.model.adminmodel.DateRangeParam): dynamic.school.data.model.adminmodel.fee.HeadingWiseFeeCollModel
    @POST("api/GetVisitorLog") suspend fun getVisitorLog(@Body body: dynamic.school.data.model.adminmodel.DateRangeParam): dynamic.school.data.model.adminmodel.VisitorLogResponse
    @POST("api/GetTransportList") suspend fun getTransportList(): List<dynamic.school.data.model.adminmodel.TransportModel>
    /**
     * Reads and writes use the same IpAddressModel, so a row read here can be changed and posted
     * back through saveIpAddress.
     */
    @POST("api/GetIpAddressList") suspend fun getIpAddressList(): List<dynamic.school.data.model.adminmodel.IpAddressModel>
    @POST("api/SaveIpAddress") suspend fun saveIpAddress(@Body body: dynamic.school.data.model.adminmodel.IpAddressModel): dynamic.school.data.model.ApiCommonResponseModel
    /**
     * Each Class row's isSelected starts false unless the JSON sets it, and the picker changes it
     * on the objects of this reply.
     */
    @POST("api/GetSmsClassSectionList") suspend fun getSmsClassSectionList(): dynamic.school.data.model.teachermodel.ClassSectionListModel
    @POST("api/GetAdminEmployeeList") suspend fun getAdminEmployeeList(): dynamic.school.data.model.adminmodel.AdminEmployeeModel
    @POST("api/SendNotification") suspend fun sendNotification(@Body body: dynamic.school.data.model.adminmodel.SendNotificationParam): dynamic.school.data.model.ApiCommonResponseModel
    /**
     * Another DateRangeParam read; the account rows come back as a bare JSON array.
     */
    @POST("api/GetAccountReport") suspend fun getAccountReport(@Body body: dynamic.school.data.model.adminmodel.DateRangeParam): List<dynamic.school.data.model.adminmodel.AccountRowModel>
    // Common
    @POST("api/JoinOnlineClass")
    suspend fun joinOnlineClass(@Body body: dynamic.school.data.model.commonmodel.onlineclass.RunningClassModel): dynamic.school.data.model.ApiCommonResponseModel
    /**
     * Takes no body; unlike getEmpLeaveReqList, the reply holds requests only and no balances.
     */
    @POST("api/GetStdLeaveReqList")
    suspend fun getStdLeaveReqList(): dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse
    /**
     * Balances and requests come in one reply, and each BalanceColl row carries the employeeId it
     * belongs to.
     */
    @POST("api/GetEmpLeaveReqList")
    suspend fun getEmpLeaveReqList(): dynamic.school.data.model.commonmodel.leave.GetEmpLeaveReqListResponse
    @POST("api/GetLeaveTypes")
    suspend fun getLeaveTypes(): List<dynamic.school.data.model.LeaveType>
    /**
     * The remarks come back typed as AddRemarksRequestParam, the class that addStudentRemarks
     * posts, so each one read carries forDate, description, type, target and point.
     */
    @POST("api/GetStudentRemarks")
    suspend fun getStudentRemarks(@Body body: dynamic.school.data.model.commonmodel.StudentRemarksParam): List<dynamic.school.data.model.teachermodel.AddRemarksRequestParam>
    /**
     * The kinds of remark whose remarksTypeId an AddRemarksRequestParam carries.
     */
    @POST("api/GetRemarksTypes")
    suspend fun getRemarksTypes(): List<dynamic.school.data.model.teachermodel.RemarksTypeResModel>
    /**
     * Takes the same StudentRemarksParam as getStudentRemarks and answers with idTextModel rows of
     * the targets a remark can be for.
     */
    @POST("api/GetRemarksFor")
    suspend fun getRemarksFor(@Body body: dynamic.school.data.model.commonmodel.StudentRemarksParam): List<dynamic.school.data.model.idTextModel>
    /**
     * studentId must be set on the param first; if it is left alone, 0 is posted as the student.
     */
    @POST("api/AddStudentRemarks")
    suspend fun addStudentRemarks(@Body body: dynamic.school.data.model.teachermodel.AddRemarksRequestParam): dynamic.school.data.model.ApiCommonResponseModel
    @POST("api/SendNotice")
    suspend fun sendNotice(@Body body: dynamic.school.data.model.commonmodel.SendNoticeParam): dynamic.school.data.model.ApiCommonResponseModel
    /**
     * Any event may have a null fromDateAD or toDateAD, so a reader's date handling must allow for
     * either.
     */
    @POST("api/GetSchoolEvents")
    suspend fun getSchoolEvents(@Body body: dynamic.school.data.model.commonmodel.event.EventRequestParam): List<dynamic.school.data.model.commonmodel.event.SchoolEventModel>
    /**
     * Takes no body; the whole list comes at once, and splitting it by forType is left to the
     * reader.
     */
    @POST("api/GetOnlineExamList")
    suspend fun getOnlineExamList(): List<dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel>
    /**
     * Each row gives a question's sNo and AnswerStatus, and status is PENDING when the JSON leaves
     * it out.
     */
    @POST("api/GetOnlineExamAnswerStatus")
    suspend fun getOnlineExamAnswerStatus(): List<dynamic.school.data.model.commonmodel.onlineexam.OnlineExamAnswerStatusModel>
    /**
     * Answers with a list, so a reader must allow for no student matching the code.
     */
    @POST("api/GetStudentByQrCode")
    suspend fun getStudentByQrCode(@Body body: dynamic.school.data.model.commonmodel.QrCodeParam): List<dynamic.school.data.model.StudentByQrCodeResponse>
    // Before sign-in
    @POST("api/GetSchoolInformation")
    suspend fun getSchoolInformation(): dynamic.school.data.model.commonmodel.SchoolInformation
    /**
     * Takes no body, like the other reads before sign-in; the reply nests founders' messages,
     * vision slides and staff by level.
     */
    @POST("api/GetSchoolIntroduction")
    suspend fun getSchoolIntroduction(): dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
    /**
     * Albums come with orderNo to order them by, each with its images nested.
     */
    @POST("api/GetGalleryList")
    suspend fun getGalleryList(): List<dynamic.school.data.model.commonmodel.general.GalleryModel>
    @POST("api/GetAcademicPrograms")
    suspend fun getAcademicPrograms(): List<dynamic.school.data.model.commonmodel.general.AcademicProgramModel>
    /**
     * Answers with one object that holds both the admission-procedure and the rules lists.
     */
    @POST("api/GetWhoWeAre")
    suspend fun getWhoWeAre(): dynamic.school.data.model.commonmodel.general.GetWhoWeAreModel
    @POST("api/GetServiceAndFacilities")
    suspend fun getServiceAndFacilities(): List<dynamic.school.data.model.commonmodel.general.ServiceAndFacilitiesModel>
    @POST("api/GetVideoList")
    suspend fun getVideoList(): List<dynamic.school.data.model.commonmodel.VideoModel>
    /**
     * Posts a FeedbackParam; this is the only write among the calls made before sign-in.
     */
    @POST("api/PostFeedback")
    suspend fun postFeedback(@Body body: dynamic.school.data.model.commonmodel.FeedbackParam): dynamic.school.data.model.ApiCommonResponseModel
    // Student
    @POST("api/GetStudentProfile")
    suspend fun getStudentProfile(@Body body: dynamic.school.data.model.studentmodel.StudentParam): List<dynamic.school.data.model.studentmodel.StudentProfileModel>

    /**
     * The dashboard comes as a list, so a reader wanting one student's figures must handle an
     * empty list.
     */
    @POST("api/GetStudentDashboard")
    suspend fun getStudentDashboard(@Body body: dynamic.school.data.model.studentmodel.StudentParam): List<dynamic.school.data.model.studentmodel.StudentDashboardModel>

    /**
     * Each StudentProfileModel here has a userId that can go into a StudentParam or
     * NotificationParam for that student's other reads.
     */
    @POST("api/GetLinkedStudents")
    suspend fun getLinkedStudents(@Body body: dynamic.school.data.model.studentmodel.LinkedStudentParam): List<dynamic.school.data.model.studentmodel.StudentProfileModel>

    /**
     * pageNumber starts at 1 by default, and the reader pages by raising it.
     */
    @POST("api/GetStudentNotifications")
    suspend fun getStudentNotifications(@Body body: dynamic.school.data.model.studentmodel.NotificationParam): List<dynamic.school.data.model.studentmodel.NotificationModel>

    /**
     * The period goes in FeeDetailsParam, and the reply is one statement object, not a list.
     */
    @POST("api/GetFeeDetails")
    suspend fun getFeeDetails(@Body body: dynamic.school.data.model.studentmodel.FeeDetailsParam): dynamic.school.data.model.studentmodel.fee.FeeDetailsModel

    /**
     * Attendance comes back typed as SchoolEventModel, the school-event type, so each entry has an
     * event type, name, dates and colorCode.
     */
    @POST("api/GetStudentAttendance")
    suspend fun getStudentAttendance(@Body body: dynamic.school.data.model.studentmodel.StudentParam): List<dynamic.school.data.model.commonmodel.event.SchoolEventModel>

    /**
     * Past classes come grouped by date, each day with its classes in dataColl.
     */
    @POST("api/GetStdPastOnlineClasses")
    suspend fun getStdPastOnlineClasses(@Body body: dynamic.school.data.model.studentmodel.StudentParam): List<dynamic.school.data.model.commonmodel.onlineclass.PastOnlineClassListModel>

    /**
     * Each running class carries the link to join by, and the row can be posted unchanged to
     * joinOnlineClass.
     */
    @POST("api/GetStdRunningOnlineClasses")
    suspend fun getStdRunningOnlineClasses(@Body body: dynamic.school.data.model.studentmodel.StudentParam): List<dynamic.school.data.model.commonmodel.onlineclass.RunningClassModel>

    /**
     * Students and employees post the same LeaveRequestParam, and approvedTypeId stays 1 unless
     * the caller changes it.
     */
    @POST("api/AddStdLeaveRequest")
    suspend fun addStdLeaveRequest(@Body body: dynamic.school.data.model.studentmodel.LeaveRequestParam): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * Uses the student's LeaveRequestParam, so the employee request still carries a field named
     * studentId.
     */
    @POST("api/AddEmpLeaveRequest")
    suspend fun addEmpLeaveRequest(@Body body: dynamic.school.data.model.studentmodel.LeaveRequestParam): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * The reply reports the start through isSuccess and an optional responseMSG.
     */
    @POST("api/StartOnlineExam")
    suspend fun startOnlineExam(@Body body: dynamic.school.data.model.studentmodel.ExamParam): dynamic.school.data.model.commonmodel.onlineexam.StartOnlineExamResponseModel

    /**
     * Takes the same ExamParam type as the start, and each question comes with examId, questionId
     * and sNo, the ids that an ExamAnswerParam repeats.
     */
    @POST("api/GetOnlineExamQuestions")
    suspend fun getOnlineExamQuestions(@Body body: dynamic.school.data.model.studentmodel.ExamParam): List<dynamic.school.data.model.studentmodel.ExamQuestionModel>

    /**
     * Sends one answer per call. status is text holding an AnswerStatus name, so an answered
     * question sends AnswerStatus.ANSWERED.name, which is "ANSWERED".
     */
    @POST("api/SaveOnlineExamAnswer")
    suspend fun saveOnlineExamAnswer(@Body body: dynamic.school.data.model.studentmodel.ExamAnswerParam): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * Answers with the totals (correct, wrong, marks and result text) as a list, so a reader must
     * allow for it being empty.
     */
    @POST("api/GetOnlineExamEvaluation")
    suspend fun getOnlineExamEvaluation(@Body body: dynamic.school.data.model.studentmodel.ExamParam): List<dynamic.school.data.model.studentmodel.ExamEvaluationModel>

    /**
     * A per-question review, with the correct answer and the mark for each question.
     */
    @POST("api/GetOnlineExamAnswerEvaluation")
    suspend fun getOnlineExamAnswerEvaluation(@Body body: dynamic.school.data.model.studentmodel.ExamParam): List<dynamic.school.data.model.studentmodel.AnswerEvaluationModel>

    /**
     * Each quiz question arrives with its options and its correctAnswer.
     */
    @POST("api/GetLmsQuiz")
    suspend fun getLmsQuiz(@Body body: dynamic.school.data.model.studentmodel.StudentParam): List<dynamic.school.data.model.studentmodel.QuizQuestionModel>
    // Teacher
    @POST("api/GetTeacherClasses")
    suspend fun getTeacherClasses(): List<dynamic.school.data.model.teachermodel.screen.TeacherClassModel>

    /**
     * Takes a TeacherQuery with the classId and sectionId that a TeacherClassModel from
     * getTeacherClasses holds.
     */
    @POST("api/GetClassSubjects")
    suspend fun getClassSubjects(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.SubjectModel>

    /**
     * The rows come with var attendance, lateMin and remarks, which the screen edits before
     * saving.
     */
    @POST("api/GetClassStudents")
    suspend fun getClassStudents(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.StudentListResModel>

    /**
     * Takes GetStudentAttReqModel, not TeacherQuery. Its rows match those of getClassStudents by
     * studentId, so saved values can be laid over the class list.
     */
    @POST("api/GetSavedAttendance")
    suspend fun getSavedAttendance(@Body body: dynamic.school.data.model.teachermodel.GetStudentAttReqModel): List<dynamic.school.data.model.teachermodel.StudentAttFetchResModel>

    /**
     * The whole class goes in one request as a JSON array, with one AttendanceSaveParam per
     * student.
     */
    @POST("api/SaveStudentAttendance")
    suspend fun saveStudentAttendance(@Body body: List<dynamic.school.data.model.teachermodel.screen.AttendanceSaveParam>): dynamic.school.data.model.ApiCommonResponseModel

    @POST("api/GetClassAttSummary")
    suspend fun getClassAttSummary(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.screen.AttendanceSummaryModel>

    /**
     * Takes the same TeacherQuery and answers with the same row type as getClassAttSummary; what
     * name holds depends on the read, as AttendanceSummaryModel describes.
     */
    @POST("api/GetStudentAttSummary")
    suspend fun getStudentAttSummary(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.screen.AttendanceSummaryModel>

    /**
     * Each AbsenteeModel groups the absent students of one section or subject.
     */
    @POST("api/GetAbsentees")
    suspend fun getAbsentees(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.absentee.AbsenteeModel>

    /**
     * The returned rows are Serializable, so one can be handed to a detail screen, and its
     * homeworkId goes into the next TeacherQuery.
     */
    @POST("api/GetHomeworkList")
    suspend fun getHomeworkList(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.screen.HomeworkModel>

    /**
     * Posts a HomeworkModel, the same class that getHomeworkList reads.
     */
    @POST("api/SaveHomework")
    suspend fun saveHomework(@Body body: dynamic.school.data.model.teachermodel.screen.HomeworkModel): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * Gives the counts per section (noOfStudent, noOfSubmit, noOfDone) for the homework that
     * homeworkId names.
     */
    @POST("api/GetHomeworkDetails")
    suspend fun getHomeworkDetails(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.homework.HomeworkDetailsModel>

    /**
     * checkStatus arrives as text: "DONE" once checked, and null when the JSON leaves it out.
     */
    @POST("api/GetHomeworkStudents")
    suspend fun getHomeworkStudents(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.screen.HomeworkStudentModel>

    /**
     * Takes a numeric checkStatus rather than the text that getHomeworkStudents gives. A row with
     * checkStatus "DONE" is posted as HomeworkCheckParam(homeworkId, studentId, 1, remarks), and
     * all rows go in one JSON array.
     */
    @POST("api/CheckHomework")
    suspend fun checkHomework(@Body body: List<dynamic.school.data.model.teachermodel.homework.HomeworkCheckParam>): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * The groups a new online class can be held for.
     */
    @POST("api/GetClassGroups")
    suspend fun getClassGroups(): List<dynamic.school.data.model.commonmodel.onlineclass.ClassGroupModel>

    @POST("api/GetOnlineClasses")
    suspend fun getOnlineClasses(): List<dynamic.school.data.model.teachermodel.screen.OnlineClassModel>

    /**
     * Saves an OnlineClassModel; starting the class is the separate startOnlineClass call.
     */
    @POST("api/SaveOnlineClass")
    suspend fun saveOnlineClass(@Body body: dynamic.school.data.model.teachermodel.screen.OnlineClassModel): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * Posts the class's onlineClassId and link. The reply reports the start through isSuccess and
     * rId, and responseMSG may be null.
     */
    @POST("api/StartOnlineClass")
    suspend fun startOnlineClass(@Body body: dynamic.school.data.model.commonmodel.onlineclass.StartClassRequestModel): dynamic.school.data.model.commonmodel.onlineclass.StartClassResponseModel

    /**
     * onlineClassId in the query names the class, and the reply splits its students into present
     * and absent.
     */
    @POST("api/GetOnlineClassAttendance")
    suspend fun getOnlineClassAttendance(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): dynamic.school.data.model.commonmodel.onlineclass.OnlineClassAttendanceModel

    @POST("api/GetTeacherProfile")
    suspend fun getTeacherProfile(): dynamic.school.data.model.teachermodel.screen.TeacherProfileModel

    /**
     * The photo travels as Base64 text, which is about 4/3 the size of the image, so a 300 KB
     * photo makes a body of roughly 400 KB.
     */
    @POST("api/UpdateTeacherPhoto")
    suspend fun updateTeacherPhoto(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherPhotoParam): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * The rows come with var height and weight, which the screen edits in place.
     */
    @POST("api/GetHeightWeight")
    suspend fun getHeightWeight(): List<dynamic.school.data.model.teachermodel.screen.HeightWeightModel>

    /**
     * The edited rows go back as one list, each through asParam(), which is a plain copy.
     */
    @POST("api/SaveHeightWeight")
    suspend fun saveHeightWeight(@Body body: List<dynamic.school.data.model.teachermodel.screen.HeightWeightModel>): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * Takes no body; each GroupResultModel carries one detailsColl entry per subject.
     */
    @POST("api/GetGroupResults")
    suspend fun getGroupResults(): List<dynamic.school.data.model.teachermodel.screen.GroupResultModel>

    /**
     * A student's remark lives on detailsColl[0].studentRemarks. For a student with details
     * [Maths, Science], the Maths entry is the one read and edited.
     */
    @POST("api/GetResultSummary")
    suspend fun getResultSummary(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): dynamic.school.data.model.teachermodel.screen.ResultSummaryModel

    /**
     * Each remark goes back as AddExamCommentParam(studentId, examId, comment), one per student,
     * all in one list.
     */
    @POST("api/AddExamComments")
    suspend fun addExamComments(@Body body: List<dynamic.school.data.model.teachermodel.AddExamCommentParam>): dynamic.school.data.model.ApiCommonResponseModel

    @POST("api/GetToDoList")
    suspend fun getToDoList(): List<dynamic.school.data.model.teachermodel.screen.ToDoModel>

    @POST("api/SaveToDo")
    suspend fun saveToDo(@Body body: dynamic.school.data.model.teachermodel.screen.ToDoModel): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * Takes no body; periods arrive as flat rows with dayName and period, and grouping them by day
     * is left to the reader.
     */
    @POST("api/GetClassRoutine")
    suspend fun getClassRoutine(): List<dynamic.school.data.model.teachermodel.screen.ClassRoutineModel>

    @POST("api/GetExamSchedule")
    suspend fun getExamSchedule(): List<dynamic.school.data.model.ExamScheduleResModel>

    /**
     * The same LmsModel class is read here and posted by saveLms.
     */
    @POST("api/GetLmsList")
    suspend fun getLmsList(): List<dynamic.school.data.model.teachermodel.screen.LmsModel>

    @POST("api/SaveLms")
    suspend fun saveLms(@Body body: dynamic.school.data.model.teachermodel.screen.LmsModel): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * lmsId in the query names the entry whose notes and files come back.
     */
    @POST("api/GetLmsContents")
    suspend fun getLmsContents(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): List<dynamic.school.data.model.teachermodel.screen.LmsContentModel>

    /**
     * The topics inside the reply carry the topicId that addTopicVideo needs.
     */
    @POST("api/GetLessonPlanByClassSubject")
    suspend fun getLessonPlanByClassSubject(@Body body: dynamic.school.data.model.teachermodel.screen.TeacherQuery): dynamic.school.data.model.teachermodel.lessonplan.LessonPlanByClassSubjectResponse

    /**
     * topicId, taken from a TopicItem of getLessonPlanByClassSubject, ties the new video to its
     * topic.
     */
    @POST("api/AddTopicVideo")
    suspend fun addTopicVideo(@Body body: dynamic.school.data.model.teachermodel.screen.TopicVideoParam): dynamic.school.data.model.ApiCommonResponseModel

    @POST("api/GetLessonPlans")
    suspend fun getLessonPlans(): List<dynamic.school.data.model.teachermodel.screen.LessonPlanModel>

    @POST("api/SaveLessonPlan")
    suspend fun saveLessonPlan(@Body body: dynamic.school.data.model.teachermodel.screen.LessonPlanModel): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * status is "Pending" both when a row is read without one and when a new AdvanceModel is
     * built.
     */
    @POST("api/GetAdvanceList")
    suspend fun getAdvanceList(): List<dynamic.school.data.model.teachermodel.screen.AdvanceModel>

    @POST("api/SaveAdvanceRequest")
    suspend fun saveAdvanceRequest(@Body body: dynamic.school.data.model.teachermodel.screen.AdvanceModel): dynamic.school.data.model.ApiCommonResponseModel

    /**
     * As with advances, status defaults to "Pending" for rows read without it and for new
     * requests.
     */
    @POST("api/GetAssetRequests")
    suspend fun getAssetRequests(): List<dynamic.school.data.model.teachermodel.screen.AssetRequestModel>

    @POST("api/SaveAssetRequest")
    suspend fun saveAssetRequest(@Body body: dynamic.school.data.model.teachermodel.screen.AssetRequestModel): dynamic.school.data.model.ApiCommonResponseModel

    @POST("api/GetTeacherFeedbacks")
    suspend fun getTeacherFeedbacks(): List<dynamic.school.data.model.teachermodel.screen.TeacherFeedbackModel>

    /**
     * Takes no body; messages come with sender and text only.
     */
    @POST("api/GetChatMessages")
    suspend fun getChatMessages(): List<dynamic.school.data.model.teachermodel.screen.ChatMessageModel>
    // Vehicle tracking
    @POST("api/GetRouteList")
    suspend fun getRouteList(): List<com.elmenix.ridegps.data.httpapi.model.RouteModel>
}
