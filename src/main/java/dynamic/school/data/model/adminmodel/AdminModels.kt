/*
 * Holds the data classes the admin screens exchange with the server: dashboard features and
 * figures, employee and student lists, birthdays, biometric attendance, dues and visitors. Every
 * property has a default, so each class can be built with no arguments, and absent values read as
 * 0, empty text or empty lists. Nested classes are the rows of their outer class's lists.
 */
package dynamic.school.data.model.adminmodel

/** Ids of the admin dashboard features the school has (see AdminDashboardFeature.value). */
data class AdminDashboardFeaturesResponse(val dataColl: List<Int> = emptyList())

/** Admin dashboard figures: head counts and fee totals. */
data class AdminDashboardResponse(
    val totalStudent: Int = 0, val newStudent: Int = 0, val totalEmployee: Int = 0,
    val todayCollection: Double = 0.0, val monthCollection: Double = 0.0, val totalDues: Double = 0.0,
)

/** Employees an admin can pick (e.g. as SMS recipients). */
data class AdminEmployeeModel(val employeeColl: List<EmployeeColl> = emptyList()) {
    /**
     * isChecked is a var, unlike the other fields, so a row's selection can be changed in place
     * without copying the row.
     */
    data class EmployeeColl(val name: String = "", var isChecked: Boolean = false)
}

/** All students with the class sections and totals. */
data class AdminStudentListModel(
    val studentColl: List<StudentColl> = emptyList(), val classColl: List<ClassColl> = emptyList(),
    val totalStudent: Int = 0, val totalNew: Int = 0,
) {
    /**
     * One student row; sectionName may be null, while the other fields default to empty text or 0.
     */
    data class StudentColl(
        val name: String = "", val className: String = "", val sectionName: String? = null,
        val rollNo: Int = 0, val contactNo: String = "",
    )

    /**
     * A class and its optional section; nothing links it to the student rows, so callers match
     * them by name.
     */
    data class ClassColl(val className: String = "", val sectionName: String? = null)
}

/** Today's birthdays of employees and students. */
data class BirthdayListResponse(val employeeColl: List<Person> = emptyList(), val studentColl: List<Person> = emptyList()) {
    /** One person; [detail] is the designation or the class. */
    data class Person(val name: String = "", val detail: String = "")
}

/** A class and section filter. */
data class ClassSectionIdModel(val classId: Int = 0, val sectionId: Int = 0)

/** Request for the employees' biometric attendance of one day. */
data class EmpDailyBioAttParam(val date: String = "", val employeeTypeId: Int = 1)

/** Employees' biometric attendance of one day: totals and rows. */
data class EmployeeDailyAttendanceResponse(
    val totalEmployee: Int = 0, val present: Int = 0, val absent: Int = 0, val leave: Int = 0,
    val dataColl: List<DataColl> = emptyList(),
) {
    /**
     * One employee's day, with attendance kept as the status text the server sent; nothing here
     * parses it.
     */
    data class DataColl(val name: String = "", val designation: String = "", val attendance: String = "")
}

/** Number of students of one class, shift and gender. */
data class StudentAnalysisModel(val classX: String = "", val shift: String = "", val gender: String = "", val noOfStudent: Int = 0)

/** Students with fee dues. */
data class StudentDuesListModel(val dataColl: List<DataColl> = emptyList()) {
    /**
     * One student's outstanding amount in duesAmt; the list carries no total, so a total has to be
     * summed from the rows.
     */
    data class DataColl(
        val name: String = "", val className: String = "", val sectionName: String = "",
        val rollNo: Int = 0, val contactNo: String = "", val duesAmt: Double = 0.0,
    )
}

/** Request for a class section's biometric attendance of one month. */
data class StudentMonthlyBioAttendanceReqModel(val classId: Int = 0, val sectionId: Int = 0, val year: Int = 0, val month: Int = 0)

/** Students' biometric attendance totals of one month. */
data class StudentMonthlyBioAttendanceResponse(val dataColl: List<Data> = emptyList()) {
    /**
     * One student's month totals of present, absent and leave, identified only by name and rollNo,
     * since no id is carried.
     */
    data class Data(val name: String = "", val rollNo: Int = 0, val present: Int = 0, val absent: Int = 0, val leave: Int = 0)
}

/** The visitors' book. */
data class VisitorLogResponse(val dataColl: List<DataColl> = emptyList()) {
    /** One visit; times are null when not recorded. */
    data class DataColl(
        val name: String? = null, val contact: String? = null, val address: String? = null, val logMiti: String? = null,
        val inTime: String? = null, val outTime: String? = null, val meetTo: String? = null, val purpose: String? = null,
        val othersName: String? = null, val validityTime: String? = null,
    )
}
