/*
 * Gson targets for the pages shown before sign-in: academic programmes, photo albums, the
 * admission and rules pages, slides, the school's introduction and its services. Every property
 * has a default, so Kotlin gives each class a no-argument constructor, and any field the JSON
 * leaves out keeps its default of empty text, an empty list, 0 or null. The nested classes are the
 * rows of their owner's lists. Only visionList and staffList may be null as a whole, so a reader
 * must handle both a null list and an empty one.
 */
package dynamic.school.data.model.commonmodel.general

/** One academic programme shown before login, in [orderNo] order. */
data class AcademicProgramModel(val orderNo: Int = 0, val title: String = "", val content: String = "", val imagePath: String? = null)

/** One photo album, in [orderNo] order. */
data class GalleryModel(val galleryId: Int = 0, val name: String = "", val orderNo: Int = 0, val imageColl: List<ImageColl> = emptyList()) {
    /**
     * One picture of an album; imagePath is empty text, not null, when the JSON leaves it out.
     */
    data class ImageColl(val imagePath: String = "", val description: String? = null)
}

/** Admission procedure and rules pages. */
data class GetWhoWeAreModel(
    val isSuccess: Boolean = false,
    val admissionProcedureList: List<Item> = emptyList(),
    val rulesRegulationList: List<Item> = emptyList(),
) {
    /**
     * A row of either list, since the admission procedure and the rules share this shape.
     */
    data class Item(val title: String = "", val description: String = "", val imagePath: String? = null)
}

/** One slide of the pre-login pages. */
data class PreLoginSliderModel(val title: String? = null, val description: String? = null, val imagePath: String? = null)

/** Founders' messages, vision slides and staff levels of the school. */
data class SchoolIntroductionModel(
    val founderMSGList: List<FounderMSG> = emptyList(),
    val visionList: List<Vision>? = null,
    val staffList: List<Staff>? = null,
) {
    /** A founder's or principal's message; [orderNo] 1 is the head. */
    data class FounderMSG(
        val orderNo: Int = 0, val title: String = "", val designation: String? = null,
        val qualification: String? = null, val imagePath: String? = null, val message: String? = null,
    )

    /**
     * One vision slide; only imagePath may be null.
     */
    data class Vision(val title: String = "", val description: String = "", val imagePath: String? = null)

    /**
     * The staff of one level, with its employees in empColl.
     */
    data class Staff(val levelName: String = "", val empColl: List<EmpColl> = emptyList()) {
        /**
         * Any field of an employee may be null, so a reader must fall back for each one.
         */
        data class EmpColl(val designation: String? = null, val name: String? = null, val imagePath: String? = null)
    }
}

/** One service or facility shown before login. */
data class ServiceAndFacilitiesModel(val title: String = "", val content: String = "", val imagePath: String? = null)
