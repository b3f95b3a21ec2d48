package dynamic.school.ui.student

import dynamic.school.base.UserSession

/**
 * Whose records the student screens load: the signed-in user, or the linked student picked on
 * the switch-user screen.
 */
object StudentSession {
    var switchedUserId = 0

    val userId: Int get() = if (switchedUserId != 0) switchedUserId else UserSession.loginResponse?.userId ?: 0
}
