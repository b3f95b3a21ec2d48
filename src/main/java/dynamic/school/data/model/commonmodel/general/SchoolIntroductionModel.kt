package dynamic.school.data.model.commonmodel.general

/** Founders' messages, vision slides and staff levels of the school. */
data class SchoolIntroductionModel(
    val founderMSGList: List<FounderMSG> = emptyList(),
    val visionList: List<Vision>? = null,
    val staffList: List<Staff>? = null,
) {
    /** A founder's or principal's message; [orderNo] 1 is the head. */
    data class FounderMSG(
        val orderNo: Int = 0,
        val title: String = "",
        val designation: String? = null,
        val qualification: String? = null,
        val imagePath: String? = null,
        val message: String? = null,
    )

    /** One vision slide. */
    data class Vision(val title: String = "", val description: String = "", val imagePath: String? = null)

    /** One staff level and its employees. */
    data class Staff(val levelName: String = "", val empColl: List<EmpColl> = emptyList()) {

        /** One employee of the level. */
        data class EmpColl(
            val designation: String? = null,
            val name: String? = null,
            val imagePath: String? = null,
        )
    }
}
