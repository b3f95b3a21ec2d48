package dynamic.school.ui.student.onlineexam.studentverification

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentStudentFaceVerificationBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.student.onlineexam.ExamViewModel
import java.io.ByteArrayOutputStream

/**
 * Face check before an online exam: the picture is sent with the exam to start it; when the
 * server agrees the questions open.
 */
class FaceVerificationFragment : BaseFragment() {
    lateinit var binding: FragmentStudentFaceVerificationBinding
    val argsDelegate: Lazy<FaceVerificationArgs> = lazy { FaceVerificationArgs.fromBundle(arguments ?: Bundle()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_face_verification, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCapture.setOnClickListener {
            val viewModel = ViewModelProvider(requireActivity()).get(ExamViewModel::class.java)
            argsDelegate.value.examModel?.let { viewModel.exam = it }
            showProgressDialog(getString(R.string.std_verifying))
            viewModel.startExam(takePicture()).observe(viewLifecycleOwner, ResourceObserver(this))
        }
    }

    /** The camera is a device: this stand-in takes the preview as shown, as a JPEG in Base64. */
    private fun takePicture(): String {
        val preview = binding.ivPreview
        val bitmap = Bitmap.createBitmap(preview.width.coerceAtLeast(1), preview.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(bitmap))
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
    }
}
