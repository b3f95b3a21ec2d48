package dynamic.school.data.enums

/** Which kind of task a homework list shows. */
enum class HomeWorkOrAssignment { HOMEWORK, ASSIGNMENT }
