package dynamic.school.utils

import android.content.res.ColorStateList
import android.util.TypedValue
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** View helpers of the app (not the calendar library's ViewUtils). */
object ViewUtils {

    /**
     * Fills [chipGroup] with one checkable chip per label (a blank label is the "All" chip) and
     * checks chip [checkedIndex]. [onSelect] hears (index, label) of a checked chip; [chipColors]
     * tints the chips; [closeIconVisible] shows close icons; [textScale] scales the chip text.
     * This is the defaults-taking form: [mask] bits 2, 4, 8, 16 take onSelect = null,
     * singleSelection = true, checkedIndex = 0 and chipColors = null.
     */
    fun setupChipGroup(
        @Suppress("UNUSED_PARAMETER") self: ViewUtils,
        chipGroup: ChipGroup,
        onSelect: ((Int, String) -> Unit)?,
        singleSelection: Boolean,
        checkedIndex: Int?,
        chipColors: ColorStateList?,
        closeIconVisible: Boolean,
        labels: List<String>,
        textScale: Float,
        mask: Int
    ) {
        val listener = if (mask and 2 != 0) null else onSelect
        val colors = if (mask and 16 != 0) null else chipColors
        val checked = if (mask and 8 != 0) 0 else checkedIndex ?: 0
        chipGroup.removeAllViews()
        chipGroup.isSingleSelection = if (mask and 4 != 0) true else singleSelection
        labels.forEachIndexed { index, label ->
            val chip = Chip(chipGroup.context).apply {
                text = label.ifBlank { "All" }
                isCheckable = true
                isCloseIconVisible = closeIconVisible
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * textScale)
                if (colors != null) chipBackgroundColor = colors
                setOnCheckedChangeListener { _, isChecked -> if (isChecked) listener?.invoke(index, label) }
            }
            chipGroup.addView(chip)
            if (index == checked) chip.isChecked = true
        }
    }
}
