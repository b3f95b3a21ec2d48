package dynamic.school.data.model.commonmodel.general

/** One academic programme shown before login, in [orderNo] order. */
data class AcademicProgramModel(
    val orderNo: Int = 0,
    val title: String = "",
    val content: String = "",
    val imagePath: String? = null,
)
