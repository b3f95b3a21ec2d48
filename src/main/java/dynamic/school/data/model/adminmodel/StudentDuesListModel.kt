package dynamic.school.data.model.adminmodel

/** Students with fee dues. */
data class StudentDuesListModel(val dataColl: List<DataColl> = emptyList()) {

    /** One student's dues. */
    data class DataColl(
        val studentId: Int = 0,
        val name: String = "",
        val className: String = "",
        val sectionName: String = "",
        val rollNo: Int = 0,
        val contactNo: String = "",
        val duesAmt: Double = 0.0,
    )
}
