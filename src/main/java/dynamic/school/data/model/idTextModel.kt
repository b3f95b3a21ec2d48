package dynamic.school.data.model

/** A generic id and label option (the remarks-for list). */
data class idTextModel(val id: Int = 0, val text: String = "")
