package dynamic.school.data.model.commonmodel.general

/** Admission procedure and rules pages. */
data class GetWhoWeAreModel(
    val isSuccess: Boolean = false,
    val admissionProcedureList: List<Item> = emptyList(),
    val rulesRegulationList: List<Item> = emptyList(),
) {
    /** One slide of either page. */
    data class Item(val title: String = "", val description: String = "", val imagePath: String? = null)
}
