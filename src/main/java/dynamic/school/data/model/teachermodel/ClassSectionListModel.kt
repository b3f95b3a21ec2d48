package dynamic.school.data.model.teachermodel

/** Class sections one can pick (e.g. as SMS recipients). */
data class ClassSectionListModel(val dataColl: List<Class> = emptyList()) {

    /** One class section; [isSelected] is the selection state. */
    data class Class(
        val classId: Int = 0,
        val sectionId: Int = 0,
        val name: String = "",
        var isSelected: Boolean = false,
    )
}
