/*
 * Connects a spinner to a list of labelled value pairs and reports the pair of each selected item.
 */
package dynamic.school.utils

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

/** Binds filter views to their options. */
object BindingUtils {
    /** Shows [options] (label, value1, value2) in [view]; a selection (also the first, [notifyInitial]) reports its values to [onChange]. */
    fun bindSelection(view: Spinner, options: List<Triple<String, Int, Int>>, notifyInitial: Boolean, onChange: (Int, Int) -> Unit) {
        // The adapter lists the labels in the order of options, so a spinner position is also an
        // index into options.
        view.adapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, options.map { it.first })
        view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, item: View?, position: Int, id: Long) =
                options[position].let { onChange(it.second, it.third) }

            // Clearing the selection reports nothing, so the caller keeps the last pair it was
            // given.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
