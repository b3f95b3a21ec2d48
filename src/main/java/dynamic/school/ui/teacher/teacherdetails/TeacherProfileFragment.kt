/*
 * Shows the loaded profile and replaces the photo. A photo tap picks an image, onActivityResult
 * copies it to the cache as profile.jpg, and uploadPhoto sends it Base64-encoded, passing the file
 * with the result to a ResourceObserver.
 */
package dynamic.school.ui.teacher.teacherdetails

import android.content.Intent
import android.util.Base64
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.TeacherPhotoParam
import dynamic.school.databinding.FragmentTeacherProfileBinding
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.copyToCache
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.utils.ImageLoader
import java.io.File

/** The teacher's profile: photo, name, designation and contact; a tap on the photo picks a new one and uploads it. */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class TeacherProfileFragment : TeacherScreen() {

    lateinit var binding: FragmentTeacherProfileBinding

    override fun build() {
        binding = inflate(R.layout.fragment_teacher_profile)
        binding.layoutOverlay.setOnClickListener(ViewClickListener(binding))
        // The pick comes back in onActivityResult with request code 5.
        binding.imgProfile.setOnClickListener { startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 5) }
        viewModel.load { getTeacherProfile() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) {
                binding.tvName.text = it.name
                binding.tvDesignation.text = it.designation
                binding.tvContact.text = it.contactNo
                // With no photo path, the image view keeps its current content.
                it.photoPath?.let { path -> ImageLoader.loadImage(binding.imgProfile, path) }
            }
        }
    }

    /** Uploads [file] as the new photo; it shows once the server accepts it. */
    fun uploadPhoto(file: File) {
        // Reads the whole file into memory, and NO_WRAP leaves no line breaks in the encoded text.
        val param = TeacherPhotoParam(file.name, Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        // The file goes to the observer along with the result.
        viewModel.load { updateTeacherPhoto(param) }.observe(viewLifecycleOwner, ResourceObserver(this, file))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick has no data and uploads nothing.
        data?.data?.let { uploadPhoto(copyToCache(it, "profile.jpg")) }
    }
}
