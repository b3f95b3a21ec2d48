package dynamic.school.data.model.commonmodel.onlineclass

/** Past online classes of one day. */
data class PastOnlineClassListModel(val date: String = "", val dataColl: List<DataColl> = emptyList()) {

    /** One past class. */
    data class DataColl(
        val subjectName: String = "",
        val teacherName: String = "",
        val startTime: String = "",
        val endTime: String = "",
    )
}
