/*
 * Holds the class-wise attendance summary screen and several click handlers used by other screens.
 * The fragment keeps the subject and a date range that starts with the last 30 days.
 * ClassWiseAttSummaryListener takes a picked range, stores both dates, relabels the date button
 * and reloads the summary. ClasswiseClickListener wraps one of two actions, chosen by its
 * constructor: opening the class-test date picker, or asking for a topic video link, saving it and
 * adding it under the topic. ClassWiseClickListener asks for confirmation before it passes the
 * click to ClickActionListener for the bulk check.
 */
package dynamic.school.ui.teacher.attendance.attendancesummary.classwise

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.Spinner
import androidx.fragment.app.findFragment
import com.elmenix.ridegps.ResourceObserver
import com.google.android.material.chip.ChipGroup
import dynamic.school.data.model.teachermodel.homework.HomeworkDetailsModel
import dynamic.school.data.model.teachermodel.lessonplan.LessonPlanByClassSubjectResponse.LessonItem.TopicItem
import dynamic.school.data.model.teachermodel.screen.TeacherQuery
import dynamic.school.data.model.teachermodel.screen.TopicVideoParam
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck.ClasswiseHwBulkCheckFragment
import dynamic.school.ui.teacher.lms.lmsdetails.video.TopicAdapter
import dynamic.school.ui.teacher.marks.classtest.ClassTestFragment
import dynamic.school.ui.teacher.marks.classtest.DateSelectionListener
import dynamic.school.utils.DateFormatHelper
import dynamic.school.utils.DateRangeCallback
import dynamic.school.utils.ImageLoader
import kotlin.jvm.internal.Ref

/**
 * Class-wise attendance summary: a class section, then a subject chip (the first loads at once);
 * each student's days present and absent in the date range (the last 30 days at first).
 */
class ClassWiseAttSummaryFragment : TeacherScreen() {

    /**
     * This stays 0 until a subject is picked, and the summary query sends whatever value it holds.
     */
    var selectedSubjectId = 0
    /**
     * The range starts at getDate(-30) and ends at getDate(0), matching the "Last 30 days" label
     * of the date button.
     */
    var fromDate = DateFormatHelper.getDate(-30)
    var toDate = DateFormatHelper.getDate(0)
    /**
     * The button is assigned in build; ClassWiseAttSummaryListener changes its text when a range
     * is picked.
     */
    lateinit var btnDate: Button

    override fun build() {
        val chips = ChipGroup(context)
        // Picking a section loads its subjects, and ResourceObserver receives them with the chip
        // group.
        pickClass(add(Spinner(context))) { c ->
            viewModel.load { getClassSubjects(TeacherQuery(c.classId, c.sectionId)) }.observe(viewLifecycleOwner, ResourceObserver(this, chips))
        }
        add(chips)
        btnDate = button("Last 30 days", ClickActionListener(this))
    }

    /** Loads the selected subject's summary for the date range. */
    fun loadSummary() {
        // The query carries only the subject and the two dates; the class and section go in only
        // through the subject.
        val query = TeacherQuery(subjectId = selectedSubjectId, fromDate = fromDate, toDate = toDate)
        // Each student shows as one line: "name: present N, absent M".
        rows({ getClassAttSummary(query) }) { "${it.name}: present ${it.present}, absent ${it.absent}" }
    }
}

/** The date range picked for the class-wise summary: stored on the fragment, which reloads. */
class ClassWiseAttSummaryListener(private val fragment: ClassWiseAttSummaryFragment) : DateRangeCallback {

    override fun onDateRangeSelected(startLabel: String, startDate: String, endLabel: String, endDate: String) {
        fragment.fromDate = startDate
        fragment.toDate = endDate
        fragment.btnDate.text = "$startLabel - $endLabel"
        // The summary reloads only after both dates are stored, so the query uses the new range.
        fragment.loadSummary()
    }
}

/**
 * Two clicks: the class-test date (the date picker, whose pick lands in [DateSelectionListener])
 * and a topic's "Add video" (asks for the link, posts it, then lists it under the topic).
 */
class ClasswiseClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    /**
     * The picker sends its date to a DateSelectionListener, which holds the shared selectedDate
     * reference and the class-test fragment.
     */
    constructor(fragment: ClassTestFragment, selectedDate: Ref.ObjectRef<String>) : this({
        ImageLoader.showDatePicker(
            fragment.requireContext(), DateSelectionListener(selectedDate, fragment), fragment.childFragmentManager
        )
    })

    /**
     * The screen is found from the clicked view at click time, not held by the listener.
     */
    constructor(topic: TopicItem, holder: TopicAdapter.TopicViewHolder) : this({ view ->
        val screen = view.findFragment<TeacherScreen>()
        // The dialog's title names the topic, and the link entered there is posted with the
        // topic's id and name.
        screen.ask("Video link for ${topic.topicName}") { link ->
            screen.save({ addTopicVideo(TopicVideoParam(topic.topicId, topic.topicName, link)) }) {
                // These run in the block given to save: the new video is added to the topic's
                // list, and the whole list is redrawn.
                holder.videoAdapter.videos.add(TopicItem.VideosColl(topic.topicName, link))
                holder.videoAdapter.notifyDataSetChanged()
            }
        }
    })

    /**
     * Every click runs the action chosen by the constructor, with the clicked view.
     */
    override fun onClick(v: View) = action(v)
}

/** "Bulk check" of a homework: asks to confirm, then submits every student's check. */
class ClassWiseClickListener(private val fragment: ClasswiseHwBulkCheckFragment, private val assignment: HomeworkDetailsModel) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // The message names the homework's subject and class. Submit passes the same view on to a
        // ClickActionListener for the fragment; Cancel only closes the dialog.
        AlertDialog.Builder(fragment.requireContext()).setMessage("Submit the check of ${assignment.subjectName} (${assignment.className})?")
            .setPositiveButton("Submit") { _, _ -> ClickActionListener(fragment).onClick(v) }.setNegativeButton("Cancel", null).show()
    }
}
