package dynamic.school.ui.teacher.teacherdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.TeacherPhotoParam
import dynamic.school.databinding.FragmentTeacherProfileBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.copyToCache
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.utils.ImageLoader
import java.io.File

/** The teacher's profile: photo, name, designation, contact; a tap on the photo picks a new one and uploads it. */
@Suppress("DEPRECATION")
class TeacherProfileFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherProfileBinding
    private lateinit var viewModel: TeacherViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_profile, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        binding.layoutOverlay.setOnClickListener(ViewClickListener(binding))
        binding.imgProfile.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.load { getTeacherProfile() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) {
                binding.tvName.text = it.name
                binding.tvDesignation.text = it.designation
                binding.tvContact.text = it.contactNo
                it.photoPath?.let { path -> ImageLoader.loadImage(binding.imgProfile, path) }
            }
        }
    }

    /** Uploads [file] as the new photo; it is shown once the server accepts it. */
    fun uploadPhoto(file: File) {
        val param = TeacherPhotoParam(file.name, Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        viewModel.load { updateTeacherPhoto(param) }.observe(viewLifecycleOwner, ResourceObserver(this, file))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK && uri != null) {
            uploadPhoto(copyToCache(uri, "profile_photo.jpg"))
        }
    }

    private companion object {
        const val PICK_PHOTO = 5
    }
}
