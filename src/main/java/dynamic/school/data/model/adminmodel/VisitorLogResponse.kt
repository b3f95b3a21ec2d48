package dynamic.school.data.model.adminmodel

/** The visitors' book. */
data class VisitorLogResponse(val dataColl: List<DataColl> = emptyList()) {

    /** One visit; times are null when not recorded. */
    data class DataColl(
        val name: String? = null,
        val contact: String? = null,
        val address: String? = null,
        val logMiti: String? = null,
        val inTime: String? = null,
        val outTime: String? = null,
        val meetTo: String? = null,
        val purpose: String? = null,
        val othersName: String? = null,
        val validityTime: String? = null,
    )
}
