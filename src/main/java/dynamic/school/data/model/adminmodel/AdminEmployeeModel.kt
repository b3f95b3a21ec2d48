package dynamic.school.data.model.adminmodel

/** Employees an admin can pick (e.g. as SMS recipients). */
data class AdminEmployeeModel(val employeeColl: List<EmployeeColl> = emptyList()) {

    /** One employee; [isChecked] is the selection state. */
    data class EmployeeColl(
        val employeeId: Int = 0,
        val name: String = "",
        val designation: String = "",
        var isChecked: Boolean = false,
    )
}
