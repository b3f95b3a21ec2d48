/*
 * Toggles the dashboard summary between real amounts and the fragment's mask. A tap while unmasked
 * stores the five texts and shows the mask. A tap while masked hands the stored texts back through
 * setSummaryTexts.
 */
package com.melderel.widget

import android.view.View
import dynamic.school.ui.admin.dashboard.one.Dashboard1Fragment

/** The dashboard's show/hide-amounts button: masks the five summary amounts, a second tap puts them back. */
class DispatchingClickListener(private val fragment: Dashboard1Fragment) : View.OnClickListener {
    private var amounts: List<String?> = List(5) { null }

    override fun onClick(v: View) {
        val b = fragment.binding
        val mask = fragment.hiddenAmountMask
        // Masked or not is read from the views, so amounts bound meanwhile count.
        val t = if (b.tvSummaryFirst.text.toString() == mask) amounts else List(5) { mask }.also {
            // Read before setSummaryTexts runs, so the stored texts are the unmasked ones.
            amounts = listOf(b.tvSummaryFirst, b.tvSummarySecond, b.tvSummaryThird, b.tvSummaryFourth, b.tvSummaryFifth).map { v -> v.text.toString() }
        }
        fragment.setSummaryTexts(t[0], t[1], t[2], t[3], t[4])
    }
}
