/*
 * Holds the login result for the whole process; it is lost when the process ends.
 */
package dynamic.school.base

import dynamic.school.data.model.LoginResponseModel

/** The signed-in user, kept for the whole process; null until login succeeds. */
object UserSession {
    @JvmField
    var loginResponse: LoginResponseModel? = null
}
