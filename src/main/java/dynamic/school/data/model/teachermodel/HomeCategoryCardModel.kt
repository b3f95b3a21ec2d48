package dynamic.school.data.model.teachermodel

/** A card of a home screen: title and colour resource ids, trailing text and expand state. */
data class HomeCategoryCardModel(
    val title: Int = 0,
    val titleEnd: String = "",
    val color: Int = 0,
    val isShowExpandBtn: Boolean = false,
    var isExpand: Boolean = false,
)
