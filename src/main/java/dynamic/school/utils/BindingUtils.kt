package dynamic.school.utils

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

/** Binds filter views to their options. */
object BindingUtils {

    /**
     * Shows [options] (label, first value, second value) in [view]; each selection reports its two
     * values to [onChange]. With [notifyInitial] false, the spinner's own first selection at layout
     * is not reported.
     */
    fun bindSelection(
        view: Spinner, options: List<Triple<String, Int, Int>>, notifyInitial: Boolean, onChange: (Int, Int) -> Unit
    ) {
        val labels = options.map { it.first }
        view.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, labels)
        view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            private var skip = !notifyInitial

            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
                if (skip) {
                    skip = false
                    return
                }
                options.getOrNull(position)?.let { onChange(it.second, it.third) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
