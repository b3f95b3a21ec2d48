package dynamic.school.utils

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import dynamic.school.data.model.StudentByQrCodeResponse
import dynamic.school.ui.common.qr.scan.QrScanFragment
import dynamic.school.ui.common.qr.scan.ScanResultCallback

/** Shows the student a scanned QR code found. */
object StudentQrHelper {

    /**
     * Opens a dialog listing the student's filled fields ("Name: Asha Gurung", ...); closing it
     * tells [callback], so scanning can go on.
     */
    fun showStudent(fragment: QrScanFragment, data: StudentByQrCodeResponse, callback: ScanResultCallback) {
        val fields = Gson().toJsonTree(data) as? JsonObject ?: JsonObject()
        val lines = fields.entrySet()
            .filter { it.value.isJsonPrimitive && it.value.asString.isNotBlank() }
            .joinToString("\n") { "${label(it.key)}: ${it.value.asString}" }
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("Student")
            .setMessage(lines)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener(callback)
            .show()
    }

    /** "studentName" -> "Student name". */
    private fun label(key: String): String =
        key.replace(Regex("([a-z])([A-Z])"), "$1 $2").lowercase().replaceFirstChar { it.uppercase() }
}
