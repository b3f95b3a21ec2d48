package dynamic.school.data.model.commonmodel.general

/** One service or facility shown before login. */
data class ServiceAndFacilitiesModel(
    val title: String = "",
    val content: String = "",
    val imagePath: String? = null,
)
