package dynamic.school.data.enums

/** State of one online-exam question for the student. */
enum class AnswerStatus { ANSWERED, PENDING, SKIPPED, REPORTED }
