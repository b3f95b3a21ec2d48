/*
 * Loads the remarks for a student or a class through CommonViewModel into an ItemsAdapter. New
 * remarks are saved the same way, and the list is loaded again after a successful save. The ids
 * come from the fragment arguments, where a missing key or bundle reads as 0 and 0 means the id is
 * not sent. The add button is wired through ClickActionListener with this fragment, and
 * onAddRemarks takes the filled request together with an attachment.
 */
package dynamic.school.ui.common.studentremarks

import android.net.Uri
import android.os.Bundle
import android.view.View
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.StudentRemarksParam
import dynamic.school.data.model.teachermodel.AddRemarksRequestParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentStudentRemarksListBinding
import dynamic.school.databinding.ItemStudentRemarkBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.CommonViewModel
import dynamic.school.ui.common.ItemsAdapter
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.common.vm

/**
 * Remarks given to a student (argument "studentId") or a class ("classId"); the add button opens
 * the add-remarks sheet, whose remark is saved here and the list reloaded.
 */
class StudentRemarksListFragment :
    BoundFragment<FragmentStudentRemarksListBinding>(R.layout.fragment_student_remarks_list) {
    /**
     * getInt returns 0 when the key is absent, and a null bundle also gives 0 through the elvis.
     */
    val studentId get() = arguments?.getInt("studentId") ?: 0
    val classId get() = arguments?.getInt("classId") ?: 0
    private val adapter = ItemsAdapter<AddRemarksRequestParam, ItemStudentRemarkBinding>(R.layout.item_student_remark) { b, r ->
        b.tvRemark.text = "${r.forDate}: ${r.description} (${r.point} points)"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvRemarks.adapter = adapter
        binding.btnAddRemarks.setOnClickListener(ClickActionListener(this))
        load()
    }

    /** The query for this screen: a 0 id is left out. */
    fun remarksParam() = StudentRemarksParam(studentId.takeIf { it != 0 }, classId.takeIf { it != 0 })

    private fun load() = vm<CommonViewModel>().getRemarks(remarksParam()).observe(viewLifecycleOwner) {
        // An error shows its message but does not stop the list update; null data returns early
        // and leaves the current rows in place.
        if (it.status == Resource.Status.ERROR) showMessage(it.exception?.message)
        adapter.submitItems(it.data ?: return@observe)
    }

    /** Saves a remark of the sheet for this student (on a class, for the one chosen as "remarks for"). */
    fun onAddRemarks(param: AddRemarksRequestParam, attachment: Uri?) {
        // On a student screen its own id wins; on a class screen (studentId 0) the id chosen in
        // the request is used, e.g. studentId 0 with remarksForId 42 saves for 42.
        param.studentId = if (studentId != 0) studentId else param.remarksForId
        showProgressDialog("Saving...")
        vm<CommonViewModel>().addRemarks(param).observe(viewLifecycleOwner) {
            // Loading states are skipped, so the dialog is hidden and a message shown once per
            // finished answer.
            if (it.status == Resource.Status.LOADING) return@observe
            hideProgress()
            showMessage(it.data?.msg ?: it.exception?.message)
            if (it.data?.isSuccess == true) load()
        }
    }
}
