package dynamic.school.data.model.adminmodel

/** One school vehicle and its route. */
data class TransportModel(
    val vehicleNo: String = "",
    val routeName: String = "",
    val driverName: String = "",
    val contactNo: String = "",
    val capacity: Int = 0,
)
