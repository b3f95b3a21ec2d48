package dynamic.school.ui.admin.studentlist.all

/** How the student list groups its rows; [label] heads each group. */
enum class StudentGroupType(val label: String) {
    CLASS("Class"),
}
