package dynamic.school.ui.common.qr.scan

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentQrScanBinding
import kotlin.jvm.internal.Ref

/**
 * Looks up a student by QR code. Stand-in for the camera scanner: the code is typed into
 * [FragmentQrScanBinding.etCode] and the scan button hands it to [onScanned], as the camera would.
 */
@Suppress("DEPRECATION")
class QrScanFragment : BaseFragment() {
    lateinit var binding: FragmentQrScanBinding
    var progressDialog: Dialog? = null
    private val hasErrorStatus = Ref.BooleanRef()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scan, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnScan.setOnClickListener { onScanned(binding.etCode.text?.toString().orEmpty().trim()) }
    }

    /** A scanned [code]: looks the student up while a progress dialog shows. */
    fun onScanned(code: String) {
        if (code.isEmpty()) return
        hasErrorStatus.element = false
        progressDialog = ProgressDialog.show(requireContext(), null, "Searching...")
        ViewModelProvider(this).get(QrScanViewModel::class.java).getStudentByQrCode(code)
            .observe(viewLifecycleOwner, ResourceObserver(this, hasErrorStatus))
    }
}
