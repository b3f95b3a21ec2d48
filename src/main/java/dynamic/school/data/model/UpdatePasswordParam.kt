package dynamic.school.data.model

/** Change-password request body. */
data class UpdatePasswordParam(val oldPassword: String = "", val newPassword: String = "")
