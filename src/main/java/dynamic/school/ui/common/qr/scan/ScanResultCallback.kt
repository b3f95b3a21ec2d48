package dynamic.school.ui.common.qr.scan

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** Told when the scanned student's details close: clears the error flag so scanning goes on. */
class ScanResultCallback(private val hasErrorStatus: Ref.BooleanRef) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        hasErrorStatus.element = false
    }
}
