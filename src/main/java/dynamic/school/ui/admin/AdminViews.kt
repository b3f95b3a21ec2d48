package dynamic.school.ui.admin

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.widget.NestedScrollView
import dynamic.school.butwShrNaySecSch.R
import java.util.Locale

/** An amount as shown on the admin screens, e.g. "Rs. 1,250.00". */
fun money(amount: Double): String = String.format(Locale.ENGLISH, "Rs. %,.2f", amount)

/** Offers [labels] in the spinner; picking one (the first is picked when shown) calls [onSelect]. */
fun Spinner.bindChoices(labels: List<String>, onSelect: (Int) -> Unit) {
    adapter = ArrayAdapter(context, R.layout.dropdown_spinner_item, labels)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelect(position)

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/** This screen's root inside a scroll view, for layouts taller than the screen (charts over lists). */
fun View.inScrollView(): View = NestedScrollView(context).also { it.addView(this) }
