/*
 * Shows the teacher's chat messages as "sender: message" rows, with a Back button above them.
 */
package dynamic.school.ui.teacher.chat.chat

import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen

/** The teacher's conversation; Back closes the screen. */
class ChatFragment : TeacherScreen() {

    override fun build() {
        button("Back", ClickActionListener(this))
        // Each message becomes one line, with its sender before it.
        rows({ getChatMessages() }) { "${it.sender}: ${it.message}" }
    }
}
