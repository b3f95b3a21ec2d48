package dynamic.school.data.model.teachermodel

/** A kind of remark (e.g. appreciation, discipline). */
data class RemarksTypeResModel(val remarksTypeId: Int = 0, val name: String = "")
