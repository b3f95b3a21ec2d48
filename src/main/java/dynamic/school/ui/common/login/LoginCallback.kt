/*
 * The contract the login screens use to tell the hosting activity that a user has signed in.
 */
package dynamic.school.ui.common.login

/** The host told that a user signed in, with the user's group (which picks the home). */
interface LoginCallback {
    fun onLoggedIn(userGroup: Int)
}
