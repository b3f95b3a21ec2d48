/*
 * Turns a scanned student's response into a readable dialog by walking its JSON form rather than
 * naming its fields.
 */
package dynamic.school.utils

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import dynamic.school.data.model.StudentByQrCodeResponse
import dynamic.school.ui.common.qr.scan.QrScanFragment
import dynamic.school.ui.common.qr.scan.ScanResultCallback

/** Shows the student a scanned QR code found. */
object StudentQrHelper {
    /** A dialog listing the student's filled fields ("Student name: Asha Gurung", ...); closing it tells [callback]. */
    fun showStudent(fragment: QrScanFragment, data: StudentByQrCodeResponse, callback: ScanResultCallback) {
        // Only primitive, non-blank values stay; nested objects and arrays are left out, and Gson
        // omits null fields.
        val lines = Gson().toJsonTree(data).asJsonObject.entrySet()
            .filter { it.value.isJsonPrimitive && it.value.asString.isNotBlank() }
            .joinToString("\n") {
                // camelCase keys become words: "studentName" -> "student Name" -> "student name"
                // -> "Student name".
                it.key.replace(Regex("([a-z])([A-Z])"), "$1 $2").lowercase().replaceFirstChar(Char::uppercase) + ": " + it.value.asString
            }
        // OK only closes the dialog; any way of closing it calls callback through the dismiss
        // listener.
        AlertDialog.Builder(fragment.requireContext()).setTitle("Student").setMessage(lines)
            .setPositiveButton(android.R.string.ok, null).setOnDismissListener(callback).show()
    }
}
