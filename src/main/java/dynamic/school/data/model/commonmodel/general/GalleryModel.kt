package dynamic.school.data.model.commonmodel.general

/** One photo album, in [orderNo] order. */
data class GalleryModel(
    val galleryId: Int = 0,
    val name: String = "",
    val orderNo: Int = 0,
    val imageColl: List<ImageColl> = emptyList(),
) {
    /** One photo of the album. */
    data class ImageColl(val imagePath: String = "", val description: String? = null)
}
