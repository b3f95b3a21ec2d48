package dynamic.school.data.model.teachermodel

/** A remark given to a student: date, text, type, target ("remarks for") and points. */
data class AddRemarksRequestParam(
    val forDate: String,
    val remarksId: Int,
    val description: String,
    val remarksTypeId: Int,
    val remarksForId: Int,
    val point: Float,
    var studentId: Int,
) {
    /** The Java call form `(..., studentId, mask, null)`: mask bit 64 leaves [studentId] at 0 (set later). */
    constructor(
        forDate: String, remarksId: Int, description: String, remarksTypeId: Int,
        remarksForId: Int, point: Float, studentId: Int, mask: Int, marker: Any?,
    ) : this(forDate, remarksId, description, remarksTypeId, remarksForId, point, if (mask and 64 != 0) 0 else studentId)
}
