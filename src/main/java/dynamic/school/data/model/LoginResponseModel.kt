package dynamic.school.data.model

/** The signed-in user: id, role group (1 admin, 2 teacher, 3 student) and the token to send. */
data class LoginResponseModel(
    val userId: Int = 0,
    val userName: String = "",
    val name: String = "",
    val userGroup: Int = 0,
    val accessToken: String = "",
)
