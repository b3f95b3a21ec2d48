/*
 * On capture, the preview is encoded as a photo and sent with the exam's start request behind a
 * progress dialog. ResourceObserver receives the reply along with this fragment. argsDelegate
 * parses the exam argument lazily, falling back to an empty bundle when there are no arguments.
 */
package dynamic.school.ui.student.onlineexam.studentverification

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Base64
import android.view.View
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentStudentFaceVerificationBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.student.StudentScreen
import java.io.ByteArrayOutputStream

/** Face check before an online exam: the picture is sent to start the exam; when the server agrees the questions open. */
class FaceVerificationFragment :
    StudentScreen<FragmentStudentFaceVerificationBinding>(R.layout.fragment_student_face_verification, true) {
    /**
     * Parsed on first use; without arguments the exam is null.
     */
    val argsDelegate = lazy { FaceVerificationArgs.fromBundle(arguments ?: Bundle()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCapture.setOnClickListener {
            // Taken before the progress dialog opens, so the dialog is not part of the picture.
            val photo = takePicture()
            showProgressDialog("Verifying...")
            // The photo is copied into the start parameter; everything else loadExam supplies is
            // left as it is.
            viewModel.loadExam(arguments) { startOnlineExam(it.copy(photo = photo)) }.observe(viewLifecycleOwner, ResourceObserver(this))
        }
    }

    /** The camera stand-in: the preview as shown, a JPEG in Base64. */
    private fun takePicture() = with(binding.ivPreview) {
        // Sizes are clamped to 1 because createBitmap throws for zero, as happens before the view
        // is laid out.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        val jpeg = ByteArrayOutputStream()
        // JPEG quality 80 on the 0 to 100 scale keeps the upload modest.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg)
        // NO_WRAP yields one Base64 line with no line breaks.
        Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
    }
}
