package dynamic.school.data.model.adminmodel

/** Today's birthdays of employees and students. */
data class BirthdayListResponse(
    val employeeColl: List<Person> = emptyList(),
    val studentColl: List<Person> = emptyList(),
) {
    /** One person; [detail] is the designation or the class. */
    data class Person(
        val name: String = "",
        val detail: String = "",
        val dateOfBirth: String = "",
        val photoPath: String? = null,
    )
}
