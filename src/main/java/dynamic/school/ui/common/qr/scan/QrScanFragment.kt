/*
 * Takes a code from the screen's text field, shows a progress dialog and asks CommonViewModel for
 * the student with that code. The answer is observed by a ResourceObserver built from the fragment
 * and a shared boolean holder. ScanResultCallback holds the same Ref.BooleanRef and sets it to
 * false when a dialog is dismissed, so the flag is state shared between the observer and that
 * callback.
 */
package dynamic.school.ui.common.qr.scan

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentQrScanBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.CommonViewModel
import dynamic.school.ui.common.vm
import kotlin.jvm.internal.Ref

/** Told when the scanned student's details close: clears the error flag so scanning goes on. */
class ScanResultCallback(private val hasErrorStatus: Ref.BooleanRef) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        hasErrorStatus.element = false
    }
}

/**
 * Looks up a student by QR code. Stand-in for the camera: the scan button hands the code typed
 * into etCode to [onScanned], as the scanner would.
 */
@Suppress("DEPRECATION")
class QrScanFragment : BoundFragment<FragmentQrScanBinding>(R.layout.fragment_qr_scan) {
    var progressDialog: Dialog? = null
    /**
     * One mutable holder passed by reference, so a change made through ScanResultCallback is seen
     * by the observer that holds the same object.
     */
    private val hasErrorStatus = Ref.BooleanRef()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        binding.btnScan.setOnClickListener { onScanned(binding.etCode.text.toString().trim()) }

    /** A scanned [code]: looks the student up while a progress dialog shows. */
    fun onScanned(code: String) {
        // Blank input starts neither a lookup nor a dialog; the button trims the text first, so a
        // field of only spaces also counts as blank.
        if (code.isEmpty()) return
        progressDialog = ProgressDialog.show(requireContext(), null, "Searching...")
        vm<CommonViewModel>().getStudentByQrCode(code).observe(viewLifecycleOwner, ResourceObserver(this, hasErrorStatus))
    }
}
