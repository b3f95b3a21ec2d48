/*
 * Runs a per-target click action through one View.OnClickListener: each constructor overload takes
 * a binding, fragment, view model or leave record and stores a lambda in func, and onClick passes
 * the clicked view to that lambda. The overload picked at construction fixes the action for the
 * listener's lifetime. Fragment values are read when the click happens, not when the listener is
 * built, so later changes to fields such as dates or lesson plans are seen. Upload and save
 * actions observe their result with the fragment's view lifecycle owner, so observers stop with
 * the fragment's view.
 */
package dynamic.school.ui.common.myleave

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.stfalcon.imageviewer.StfalconImageViewer
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse
import dynamic.school.data.model.teachermodel.homework.HomeworkCheckParam
import dynamic.school.databinding.ChipBinding
import dynamic.school.databinding.DialogInputBinding
import dynamic.school.databinding.HomeworkPagerBinding
import dynamic.school.databinding.LessonPlanItemBinding
import dynamic.school.databinding.LmsItemBinding
import dynamic.school.databinding.SearchBinding
import dynamic.school.databinding.ToggleBinding
import dynamic.school.ui.FileViewActivity
import dynamic.school.ui.common.bottomsheets.addremarks.AddRemarksBottomSheet
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.bottomsheets.selectquestions.SelectQuestionsBottomSheet
import dynamic.school.ui.common.bottomsheets.sendnotice.SendNoticeBottomSheet
import dynamic.school.ui.common.studentremarks.StudentRemarksListFragment
import dynamic.school.ui.student.fee.feedetails.FeeDetailsFragment
import dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizFragment
import dynamic.school.ui.student.lms.lmsdetails.quiz.quiz.QuizViewModel
import dynamic.school.ui.student.notifications.NotificationsFragment
import dynamic.school.ui.student.notifications.NotificationsObserver
import dynamic.school.ui.student.onlineexam.ExamVerificationBottomSheet
import dynamic.school.ui.student.onlineexam.evaluation.examevaluate.ExamEvaluateFragment
import dynamic.school.ui.student.onlineexam.questionnaire.QuestionnaireFragment
import dynamic.school.ui.student.onlineexam.studentverification.IdVerificationFragment
import dynamic.school.ui.teacher.advance.list.AdvanceListFragment
import dynamic.school.ui.teacher.assets.requestlist.AssetRequestListFragment
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClassWiseAttSummaryFragment
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClassWiseAttSummaryListener
import dynamic.school.ui.teacher.chat.chat.ChatFragment
import dynamic.school.ui.teacher.complaint.ComplaintAndFeedbackFragment
import dynamic.school.ui.teacher.heightweight.HeightAndWeightFragment
import dynamic.school.ui.teacher.heightweight.HeightWeightObserver
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck.ClasswiseHwBulkCheckFragment
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.homeworklist1.pending.PendingHomeworkFragment
import dynamic.school.ui.teacher.homeworkandassignment.homeworklist.HomeworkListDirections
import dynamic.school.ui.teacher.homeworkandassignment.homeworklist.HomeworkListFragment
import dynamic.school.ui.teacher.lessonplan.createlessonplan.CreateLessonPlanFragment
import dynamic.school.ui.teacher.lessonplan.createlessonplan.CreateLessonPlanObserver
import dynamic.school.ui.teacher.lessonplan.viewlessonplan.ViewLessonPlanFragment
import dynamic.school.ui.teacher.lessonplan.viewlessonplan.ViewLessonPlanObserver
import dynamic.school.ui.teacher.lms.TeacherLmsFragment
import dynamic.school.ui.teacher.lms.lmsdetails.content.LmsContentViewModel
import dynamic.school.ui.teacher.lms.lmsdetails.video.LmsVideoViewModel
import dynamic.school.utils.DialogHelper
import dynamic.school.utils.ImageViewerLoader
import timber.log.Timber

/**
 * Shared click listener; each constructor binds the click action for its target.
 */
class ClickActionListener : View.OnClickListener {
    /**
     * Each click inverts the selected state, so two clicks restore the original state.
     */
    constructor(binding: ToggleBinding) {
        func = {
            val tvToggle = binding.tvToggle
            tvToggle.isSelected = !tvToggle.isSelected
        }
    }

    /**
     * Focus is requested before showSoftInput because the input method shows the keyboard for the
     * focused view; SHOW_IMPLICIT asks for it without forcing it.
     */
    constructor(binding: DialogInputBinding) {
        func = {
            val etInput = binding.etInput
            etInput.requestFocus()
            val inputMethodManager =
                etInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    constructor(binding: HomeworkPagerBinding) {
        func = {
            val currentItem = binding.viewPager.currentItem
            if (currentItem != 0) {
                binding.viewPager.currentItem = currentItem - 1
            }
        }
    }

    /**
     * Only shows the content; nothing here hides it again, so repeated clicks leave it visible.
     */
    constructor(binding: LmsItemBinding) {
        func = {
            binding.layoutContent.visibility = View.VISIBLE
        }
    }

    /**
     * Like the LMS item, this only reveals the detail layout and never collapses it.
     */
    constructor(binding: LessonPlanItemBinding) {
        func = {
            binding.layoutDetail.visibility = View.VISIBLE
        }
    }

    /**
     * Setting the text to null clears the search field.
     */
    constructor(binding: SearchBinding) {
        func = {
            binding.searchEdit.text = null
        }
    }

    /**
     * Always sets the chip checked; a click never unchecks it.
     */
    constructor(binding: ChipBinding) {
        func = {
            binding.setIsChecked(true)
        }
    }

    constructor(fragment: StudentRemarksListFragment) {
        func = {
            if (fragment.studentId != 0 || fragment.classId != 0) {
                val remarksSheet = AddRemarksBottomSheet()
                // Request code 1 ties the sheet's result back to this fragment as its target.
                remarksSheet.setTargetFragment(fragment, 1)
                val fragmentManager = fragment.fragmentManager
                // A null manager means the fragment is not attached, and then no sheet is shown.
                if (fragmentManager != null) {
                    remarksSheet.show(fragmentManager, "remarks_frag")
                }
            }
        }
    }

    constructor(fragment: FeeDetailsFragment) {
        // fromDate and toDate are read at click time, so the current range is reloaded.
        func = {
            fragment.loadFeeDetails(fragment.fromDate, fragment.toDate)
        }
    }

    constructor(fragment: QuizFragment) {
        func = {
            fragment.findNavController().popBackStack()
        }
    }

    constructor(viewModel: QuizViewModel) {
        // Ending the quiz is handed to the listener held by the view model.
        func = {
            viewModel.quizListener.onQuizEnd()
        }
    }

    constructor(fragment: NotificationsFragment) {
        func = {
            if (fragment.canLoadMore) {
                fragment.canLoadMore = false
                // The observer gets the fragment and code 1, and stops with the fragment's view
                // lifecycle.
                fragment.viewModel.loadMoreNotifications()
                    .observe(fragment.viewLifecycleOwner, NotificationsObserver(fragment, 1))
            }
        }
    }

    constructor(fragment: ExamEvaluateFragment) {
        // Navigates with no arguments and no navigation options.
        func = {
            fragment.findNavController()
                .navigate(R.id.action_exam_evaluate_to_answer_evaluate, null, null)
        }
    }

    constructor(fragment: QuestionnaireFragment) {
        // The sheet is attached to the child fragment manager with the class's simple name as its
        // tag.
        func = {
            Timber.d("current status are " + fragment.currentStatus)
            SelectQuestionsBottomSheet()
                .show(fragment.childFragmentManager, SelectQuestionsBottomSheet::class.simpleName)
        }
    }

    constructor(fragment: HeightAndWeightFragment) {
        // The progress dialog is shown first; then every adapter item is turned into a parameter
        // with asParam and sent in one upload.
        func = {
            fragment.showProgressDialog("Uploading...")
            val viewModel = fragment.viewModel
            val params = fragment.adapter.itemList.map { response -> response.asParam() }
            viewModel.uploadHeightWeight(params)
                .observe(fragment.viewLifecycleOwner, HeightWeightObserver(fragment, 1))
        }
    }

    constructor(fragment: ChatFragment) {
        func = {
            fragment.findNavController().popBackStack()
        }
    }

    constructor(fragment: IdVerificationFragment) {
        // Uses the activity's fragment manager, so the sheet belongs to the activity and not to
        // this fragment.
        func = {
            ExamVerificationBottomSheet()
                .show(
                    fragment.requireActivity().supportFragmentManager,
                    ExamVerificationBottomSheet::class.simpleName
                )
        }
    }

    constructor(fragment: AdvanceListFragment) {
        func = {
            fragment.findNavController()
                .navigate(R.id.action_advanceList_to_advanceRequest, null, null)
        }
    }

    constructor(fragment: AssetRequestListFragment) {
        func = {
            fragment.findNavController()
                .navigate(R.id.action_assetRequestList_to_assetRequest, null, null)
        }
    }

    constructor(fragment: ClassWiseAttSummaryFragment) {
        // The listener wraps the fragment so the dialog's result goes back to it.
        func = {
            DialogHelper.showDialog(
                fragment.requireContext(),
                ClassWiseAttSummaryListener(fragment),
                fragment.childFragmentManager
            )
        }
    }

    constructor(fragment: ComplaintAndFeedbackFragment) {
        func = {
            fragment.findNavController().popBackStack()
        }
    }

    constructor(viewModel: LmsContentViewModel) {
        func = {
            viewModel.contentListener.onContentClicked()
        }
    }

    constructor(viewModel: LmsVideoViewModel) {
        func = {
            viewModel.videoListener.onVideoClicked()
        }
    }

    constructor(fragment: PendingHomeworkFragment) {
        func = {
            val sendNoticeSheet = SendNoticeBottomSheet()
            sendNoticeSheet.setTargetFragment(fragment, 1)
            val fragmentManager = fragment.fragmentManager
            if (fragmentManager != null) {
                // Same target-fragment pattern as the remarks sheet, but with no id check before
                // it.
                sendNoticeSheet.show(fragmentManager, "send_notice_frag")
            }
        }
    }

    constructor(fragment: HomeworkListFragment) {
        func = {
            val listTitle = fragment.listTitle
            if (listTitle == "Assignment List") {
                fragment.findNavController()
                    .navigate(HomeworkListDirections(HomeWorkOrAssignment.ASSIGNMENT, false, null))
            } else if (listTitle == "HomeWork List") {
                fragment.findNavController()
                    .navigate(HomeworkListDirections(HomeWorkOrAssignment.HOMEWORK, false, null))
            }
        }
    }

    constructor(fragment: ClasswiseHwBulkCheckFragment) {
        // Each list item becomes one parameter with the shared homeworkId and an empty remark;
        // checkStatus "DONE" maps to 1 and any other value to 2. For example, DONE, PENDING, DONE
        // gives statuses 1, 2, 1.
        func = {
            val params = fragment.adapter.itemList.map { model ->
                HomeworkCheckParam(
                    fragment.args.homeworkId,
                    model.studentId,
                    if (model.checkStatus == "DONE") 1 else 2,
                    ""
                )
            }
            fragment.showProgressDialog("Checking Homework")
            // Sample request; built but never sent
            listOf(HomeworkCheckParam(14, 1, 1, "test"))
            fragment.viewModel.checkHomework(params)
                .observe(fragment.viewLifecycleOwner, ResourceObserver(fragment))
        }
    }

    constructor(fragment: CreateLessonPlanFragment) {
        func = {
            val lessonPlan = fragment.lessonPlan
            if (lessonPlan != null) {
                fragment.showProgressDialog()
                fragment.viewModel.saveLessonPlan(lessonPlan)
                    .observe(fragment.viewLifecycleOwner, CreateLessonPlanObserver(fragment, 2))
            }
        }
    }

    constructor(fragment: ViewLessonPlanFragment) {
        func = {
            val lessonPlan = fragment.lessonPlan
            if (lessonPlan != null) {
                // Same save flow as the create screen, but the result goes to
                // ViewLessonPlanObserver with code 2.
                fragment.showProgressDialog()
                fragment.viewModel.saveLessonPlan(lessonPlan)
                    .observe(fragment.viewLifecycleOwner, ViewLessonPlanObserver(fragment, 2))
            }
        }
    }

    constructor(fragment: TeacherLmsFragment) {
        func = {
            fragment.findNavController()
                .navigate(R.id.action_teacherLmsFragment_to_fragmentTeacherAddLms, null, null)
        }
    }

    /**
     * Only the last document in documentColl is opened; a null or empty collection, or a blank
     * path, makes the click do nothing.
     */
    constructor(leave_coll: GetStdLeaveReqListResponse.LeaveColl) {
        func = {

            val document = leave_coll.documentColl?.lastOrNull()

            val docPath = document?.docPath
            if (!docPath.isNullOrEmpty()) {
                // The check is case-sensitive, so a path ending in ".PDF" goes to the image
                // viewer.
                if (docPath.endsWith(".pdf")) {

                    // it is the clicked view; its context starts the activity that receives the
                    // file type and URL as extras.
                    val intent = Intent(it.context, FileViewActivity::class.java).apply {
                        putExtra("file_type", "file_Pdf")
                        putExtra("file_url", docPath)
                    }
                    it.context.startActivity(intent)
                } else {

                    // Any path without a .pdf ending is shown as a single image in the viewer.
                    StfalconImageViewer.Builder(it.context, listOf(docPath), ImageViewerLoader(false))
                        .show()

                }
                Timber.d("clicked")
            }

        }
    }

    /**
     * Every constructor assigns this exactly once; being a val, it cannot change afterwards.
     */
    private val func: (View) -> Unit

    override fun onClick(v: View) {
        // The clicked view is passed on; only the leave-document action uses it.
        func(v)
    }
}
