package dynamic.school.data.model.commonmodel

/** The school's public profile (about and contact pages); [emalId] is the server's spelling. */
data class SchoolInformation(
    val isSuccess: Boolean = false, val name: String = "", val content: String = "", val logoPath: String? = null,
    val imagePath: String? = null, val bannerPath: String? = null, val address: String = "", val phoneNo: String = "",
    val emalId: String = "",
)
