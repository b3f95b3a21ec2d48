package dynamic.school.data.model.adminmodel

/** Request for the employees' biometric attendance of one day. */
data class EmpDailyBioAttParam(val date: String = "", val employeeTypeId: Int = 1)
