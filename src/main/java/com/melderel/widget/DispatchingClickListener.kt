package com.melderel.widget

import android.view.View
import dynamic.school.ui.admin.dashboard.one.Dashboard1Fragment

/**
 * The dashboard's show/hide-amounts button: masks the five summary amounts with the fragment's
 * hiddenAmountMask, and a second tap puts the amounts back.
 */
class DispatchingClickListener(private val fragment: Dashboard1Fragment) : View.OnClickListener {

    private var amounts: List<String?> = emptyList()

    override fun onClick(v: View) {
        val b = fragment.binding
        val views = listOf(b.tvSummaryFirst, b.tvSummarySecond, b.tvSummaryThird, b.tvSummaryFourth, b.tvSummaryFifth)
        val mask = fragment.hiddenAmountMask
        // Whether the amounts are masked is read from the views, so fresh amounts bound meanwhile count.
        if (views.first().text.toString() == mask) {
            val t = amounts + List(5) { null }
            fragment.setSummaryTexts(t[0], t[1], t[2], t[3], t[4])
        } else {
            amounts = views.map { it.text?.toString() }
            fragment.setSummaryTexts(mask, mask, mask, mask, mask)
        }
    }
}
