package dynamic.school.ui.common

import android.view.View

/** Row tap of [DropdownAdapter]: reports the text the row was bound with. */
class DropdownClickListener(
    private val callback: (String) -> Unit,
    private val item: String,
    @Suppress("UNUSED_PARAMETER") which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        callback(item)
    }
}
