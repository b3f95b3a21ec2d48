/*
 * Builds a row of checkable chips from labels and reports each chip that becomes checked to a
 * callback.
 */
package dynamic.school.utils

import android.content.res.ColorStateList
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** View helpers of the app (not the calendar library's ViewUtils). */
object ViewUtils {
    /**
     * Fills [chipGroup] with a checkable chip per label (blank = "All"), checks [checkedIndex] and tells
     * [onSelect] (index, label) of a checked chip (colours and close icons are not drawn).
     */
    fun setupChipGroup(
        chipGroup: ChipGroup, onSelect: ((Int, String) -> Unit)? = null, singleSelection: Boolean = true,
        checkedIndex: Int = 0, chipColors: ColorStateList? = null, closeIconVisible: Boolean, labels: List<String>,
        textScale: Float
    ) {
        chipGroup.isSingleSelection = singleSelection
        // Chips are appended to whatever the group already holds; index i is the label's position
        // in labels.
        labels.forEachIndexed { i, label ->
            chipGroup.addView(Chip(chipGroup.context).apply {
                // Only the shown text changes: onSelect still receives the blank label.
                text = label.ifBlank { "All" }
                isCheckable = true
                // Unchecking reports nothing. With single selection, checking one chip unchecks
                // the previous one without a report.
                setOnCheckedChangeListener { _, on -> if (on) onSelect?.invoke(i, label) }
                // This is set after the listener, so the initially checked chip reports to
                // onSelect during setup; an out-of-range checkedIndex checks no chip.
                isChecked = i == checkedIndex
            })
        }
    }
}
