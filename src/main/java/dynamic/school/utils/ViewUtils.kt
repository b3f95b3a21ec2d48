package dynamic.school.utils

import android.content.res.ColorStateList
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** View helpers of the app (not the calendar library's ViewUtils). */
object ViewUtils {
    /**
     * Fills [chipGroup] with a checkable chip per label (blank = "All"), checks [checkedIndex] and tells
     * [onSelect] (index, label) of a checked chip. The defaults-taking form: [mask] bits 2, 4, 8 take
     * onSelect = null, singleSelection = true, checkedIndex = 0 (colours and close icons are not drawn).
     */
    fun setupChipGroup(
        self: ViewUtils, chipGroup: ChipGroup, onSelect: ((Int, String) -> Unit)?, singleSelection: Boolean,
        checkedIndex: Int?, chipColors: ColorStateList?, closeIconVisible: Boolean, labels: List<String>,
        textScale: Float, mask: Int
    ) {
        chipGroup.isSingleSelection = mask and 4 != 0 || singleSelection
        labels.forEachIndexed { i, label ->
            chipGroup.addView(Chip(chipGroup.context).apply {
                text = label.ifBlank { "All" }
                isCheckable = true
                if (mask and 2 == 0) setOnCheckedChangeListener { _, on -> if (on) onSelect?.invoke(i, label) }
                isChecked = i == (if (mask and 8 != 0) 0 else checkedIndex ?: 0)
            })
        }
    }
}
