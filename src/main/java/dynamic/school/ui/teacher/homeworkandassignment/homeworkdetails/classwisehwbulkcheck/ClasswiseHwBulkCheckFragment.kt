/*
 * Loads one homework's details and its students side by side. Details go to a ResourceObserver
 * with the homework type, and students fill HomeworkCheckAdapter below the section rows, where a
 * tap toggles a status locally. "Pending" navigates with the same homeworkId, and "Annotate" hands
 * a picked image's cache copy to the image editor.
 */
package dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.teachermodel.homework.HomeworkDetailsModel
import dynamic.school.data.model.teachermodel.screen.HomeworkStudentModel
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.databinding.FragmentTeacherHwBulkCheckBinding
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.copyToCache
import dynamic.school.ui.teacher.onLoaded
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity
import java.io.File

/**
 * Checking one homework (arguments "homeworkId", "type"): subject, dates, class and sections,
 * counts and the students to mark; "Bulk check" submits every student's check. "Pending" lists
 * who has not done it; "Annotate" opens a picked image in the image editor.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class ClasswiseHwBulkCheckFragment : TeacherScreen() {

    /**
     * Set by build, so it can be used only after build has run.
     */
    lateinit var binding: FragmentTeacherHwBulkCheckBinding
    val adapter = HomeworkCheckAdapter()

    /** This screen's navigation arguments. */
    class Args(val homeworkId: Int, val type: HomeWorkOrAssignment)

    /**
     * Rebuilt from the arguments on each read; homeworkId is 0 when there are no arguments.
     */
    val args
        get() = Args(
            arguments?.getInt("homeworkId") ?: 0,
            arguments?.getSerializable("type") as? HomeWorkOrAssignment ?: HomeWorkOrAssignment.HOMEWORK
        )

    override fun build() {
        binding = inflate(R.layout.fragment_teacher_hw_bulk_check)
        button("Pending") { findNavController().navigate(R.id.pendingHomeworkFragment, bundleOf("homeworkId" to args.homeworkId)) }
        // The picked image comes back in onActivityResult.
        button("Annotate") { startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 3) }
        list.adapter = adapter
        val query = TeacherQuery(homeworkId = args.homeworkId)
        viewModel.load { getHomeworkDetails(query) }.observe(viewLifecycleOwner, ResourceObserver(this, args.type))
        // Each result replaces the whole student list and redraws every row.
        viewModel.load { getHomeworkStudents(query) }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { adapter.itemList.run { clear(); addAll(it) }; adapter.notifyDataSetChanged() }
        }
    }

    /** The picked image opens in the image editor. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled pick brings no data, so nothing opens.
        val uri = data?.data ?: return
        // The editor reads a cache copy named homework.jpg and writes its output to annotated.jpg
        // in the cache directory.
        startActivity(
            Intent(context, EditImageActivity::class.java)
                .putExtra(EditImageActivity.SOURCE_PATH, copyToCache(uri, "homework.jpg").path)
                .putExtra(EditImageActivity.OUTPUT_PATH, File(requireContext().cacheDir, "annotated.jpg").path)
        )
    }
}

/** A homework's class sections ([items], with their counts), then its students ([itemList]); a tap on a student toggles "DONE". */
class HomeworkCheckAdapter :
    TextRowAdapter<HomeworkDetailsModel>(null, { "${it.className} ${it.sectionname}: ${it.noOfSubmit} of ${it.noOfStudent} submitted" }) {

    // Students, listed after every section row.
    val itemList = mutableListOf<HomeworkStudentModel>()

    // Sections come first, then students: 2 sections and 30 students give 32 rows, with rows 0–1
    // for sections and rows 2–31 for students.
    override fun getItemCount() = items.size + itemList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Position minus the section count indexes the students. With 2 sections, position 1 gives
        // -1, getOrNull returns null, and the superclass binds the section row.
        val student = itemList.getOrNull(position - items.size) ?: return super.onBindViewHolder(holder, position)
        holder.view.text = "${student.name}: ${student.checkStatus ?: "Not checked"}"
        // A null or "NOT DONE" status becomes "DONE", and "DONE" becomes "NOT DONE"; only this
        // model object changes.
        holder.view.setOnClickListener { _: View ->
            student.checkStatus = if (student.checkStatus == "DONE") "NOT DONE" else "DONE"
            notifyItemChanged(position)
        }
    }
}
