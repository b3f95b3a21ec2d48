/*
 * Defines enums for admin dashboard features, exam answer states and homework lists. Feature
 * values run from 1 to 23 in declaration order, so ordinal + 1 equals value; adding or reordering
 * constants breaks that match.
 */
package dynamic.school.data.enums

/** Admin dashboard cards the server may switch on; [value] is the server's feature id. Cards match by ordinal: keep the order. */
enum class AdminDashboardFeature(val value: Int) {
    NOTICE(1), STUDENT_LIST(2), EMPLOYEE_LIST(3), STUDENT_ATTENDANCE(4), EMPLOYEE_ATTENDANCE(5), FEE_COLLECTION(6),
    DUE_REPORT(7), EXAM_RESULT(8), HOMEWORK(9), ASSIGNMENT(10), LEAVE(11), EVENT_CALENDAR(12), LIBRARY(13),
    TRANSPORT(14), HOSTEL(15), VISITORS_BOOK(16), STUDENT_ANALYSIS(17), CALL_LOG(18), HEADING_WISE_FEE(19),
    DAILY_COLLECTION(20), EXAM_TOPPER(21), EXAM_EVALUATION(22), ONLINE_CLASS(23),
}

/** State of one online-exam question for the student. */
enum class AnswerStatus { ANSWERED, PENDING, SKIPPED, REPORTED }

/** Which kind of task a homework list shows. */
enum class HomeWorkOrAssignment { HOMEWORK, ASSIGNMENT }
