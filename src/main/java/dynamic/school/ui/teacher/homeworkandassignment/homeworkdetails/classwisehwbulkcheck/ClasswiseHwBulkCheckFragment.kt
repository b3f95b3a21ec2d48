package dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.screen.HomeworkIdParam
import dynamic.school.databinding.FragmentTeacherHwBulkCheckBinding
import dynamic.school.ui.teacher.copyToCache
import dynamic.school.ui.teacher.onLoaded
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity
import java.io.File

/**
 * Checking one homework (arguments "homeworkId", "type"): subject, dates, class and sections,
 * counts, and the students to mark; "Bulk check" submits every student's status. "Pending" lists
 * who has not submitted; "Annotate" opens a picked image in the image editor.
 */
@Suppress("DEPRECATION")
class ClasswiseHwBulkCheckFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherHwBulkCheckBinding
    lateinit var viewModel: HomeworkCheckViewModel
    val adapter = HomeworkCheckAdapter()

    /** This screen's navigation arguments. */
    class Args(val homeworkId: Int, val type: HomeWorkOrAssignment)

    val args
        get() = Args(
            arguments?.getInt("homeworkId") ?: 0,
            arguments?.getSerializable("type") as? HomeWorkOrAssignment ?: HomeWorkOrAssignment.HOMEWORK
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_hw_bulk_check, container, false)
        viewModel = ViewModelProvider(this).get(HomeworkCheckViewModel::class.java)
        binding.rvList.adapter = adapter
        binding.btnPending.setOnClickListener {
            findNavController().navigate(R.id.pendingHomeworkFragment, bundleOf("homeworkId" to args.homeworkId))
        }
        binding.btnAnnotate.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = HomeworkIdParam(args.homeworkId)
        viewModel.load { getHomeworkDetails(param) }.observe(viewLifecycleOwner, ResourceObserver(this, args.type))
        viewModel.load { getHomeworkStudents(param) }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { students ->
                adapter.itemList.clear()
                adapter.itemList.addAll(students)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val uri = data?.data
        if (requestCode == PICK_IMAGE && uri != null) {
            val source = copyToCache(uri, "homework_${args.homeworkId}.jpg")
            val output = File(requireContext().cacheDir, "annotated_${args.homeworkId}.jpg")
            val editor = Intent(requireContext(), EditImageActivity::class.java)
                .putExtra(EditImageActivity.SOURCE_PATH, source.path)
                .putExtra(EditImageActivity.OUTPUT_PATH, output.path)
            startActivityForResult(editor, ANNOTATE)
        } else if (requestCode == ANNOTATE) {
            showMessage("Annotated image saved")
        }
    }

    private companion object {
        const val PICK_IMAGE = 3
        const val ANNOTATE = 4
    }
}
