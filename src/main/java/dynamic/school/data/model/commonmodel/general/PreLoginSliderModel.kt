package dynamic.school.data.model.commonmodel.general

/** One slide of the pre-login pages. */
data class PreLoginSliderModel(
    val title: String? = null,
    val description: String? = null,
    val imagePath: String? = null,
)
