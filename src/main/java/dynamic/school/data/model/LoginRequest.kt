package dynamic.school.data.model

/** Sign-in request body. */
data class LoginRequest(val userName: String = "", val password: String = "")
