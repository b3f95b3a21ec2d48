package dynamic.school.data.model.modelutils

/** A date picked in the date picker: AD parts, the text shown for it and its time in millis. */
data class DateModel(
    val engYear: Int = 0, val engMonth: Int = 0, val engDay: Int = 0,
    val displayFormattedDate: String = "", val timeInMillis: Long = 0L,
)
