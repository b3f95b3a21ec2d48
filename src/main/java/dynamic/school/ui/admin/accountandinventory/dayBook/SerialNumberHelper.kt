package dynamic.school.ui.admin.accountandinventory.dayBook

import android.widget.TextView

/** Serial numbers of list rows. */
object SerialNumberHelper {
    /** Writes [position] + [offset] into [view] (position 0 with offset 1 shows "1"). */
    @JvmStatic
    fun setSerialNumber(position: Int, offset: Int, view: TextView) {
        view.text = (position + offset).toString()
    }
}
