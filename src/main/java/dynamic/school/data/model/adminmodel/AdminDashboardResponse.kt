package dynamic.school.data.model.adminmodel

/** Admin dashboard figures: head counts and fee totals. */
data class AdminDashboardResponse(
    val totalStudent: Int = 0,
    val newStudent: Int = 0,
    val totalEmployee: Int = 0,
    val todayCollection: Double = 0.0,
    val monthCollection: Double = 0.0,
    val totalDues: Double = 0.0,
)
