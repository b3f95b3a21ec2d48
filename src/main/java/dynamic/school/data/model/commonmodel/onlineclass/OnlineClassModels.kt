/*
 * Requests and replies of the online-class screens: the groups a class can be for, who attended,
 * past and running classes, and starting a class. StartClassRequestModel carries a class's
 * onlineClassId and link, and StartClassResponseModel answers it. A running class carries the link
 * a student joins by.
 */
package dynamic.school.data.model.commonmodel.onlineclass

/** A class group an online class can be held for. */
data class ClassGroupModel(val name: String = "")

/** Who joined an online class and who did not. */
data class OnlineClassAttendanceModel(val presentColl: List<Student> = emptyList(), val absentColl: List<Student> = emptyList()) {
    /**
     * A student in either attendance list; rollNo is 0 when the JSON leaves it out.
     */
    data class Student(val name: String = "", val rollNo: Int = 0)
}

/** Past online classes of one day. */
data class PastOnlineClassListModel(val date: String = "", val dataColl: List<DataColl> = emptyList()) {
    /**
     * One class of the day; start and end times stay as the server's text.
     */
    data class DataColl(val subjectName: String = "", val teacherName: String = "", val startTime: String = "", val endTime: String = "")
}

/** An online class running now, with its meeting [link]. */
data class RunningClassModel(val onlineClassId: Int = 0, val subjectName: String = "", val teacherName: String = "", val link: String = "")

/** Request to start an online class at the meeting [link]. */
data class StartClassRequestModel(val onlineClassId: Int = 0, val link: String = "")

/** Answer to starting a class; [rId] is the running class's id (0 when none). */
data class StartClassResponseModel(val isSuccess: Boolean = false, val rId: Int = 0, val responseMSG: String? = null)
