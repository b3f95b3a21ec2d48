/*
 * Lists online exams and filters them by spinner. The adapter formats one row per exam.
 * ExamFilterListener resubmits the passed-exam fragment's adapter with either all exams or only
 * those whose key matches the selected entry. The two subclasses only choose which key to compare.
 */
package dynamic.school.ui.common.onlineexamdetails

import android.view.View
import android.widget.AdapterView
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel
import dynamic.school.databinding.ItemOnlineExamBinding
import dynamic.school.ui.common.ItemsAdapter

/** Rows of online exams: subject, exam type, date, time and duration. */
class OnlineExamAdapter : ItemsAdapter<OnlineExamModel, ItemOnlineExamBinding>(R.layout.item_online_exam, { b, e ->
    b.tvExam.text = "${e.subjectName} - ${e.examTypeName}\n${e.examDateAD.substringBefore('T')} ${e.startTime} (${e.duration} min)"
})

/** Spinner over passed exams: position 0 shows them all, position n those whose [key] is items[n]. */
open class ExamFilterListener(
    private val fragment: PassedExamListFragment,
    private val items: ArrayList<String>,
    private val exams: List<OnlineExamModel>,
    private val key: (OnlineExamModel) -> String,
) : AdapterView.OnItemSelectedListener {
    // items[position] is taken as the selected label, so items must follow spinner order with
    // position 0 reserved for all. Position 2, for example, keeps the exams whose key equals
    // items[2].
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
        fragment.examAdapter.submitItems(if (position == 0) exams else exams.filter { key(it) == items[position] })

    // Nothing to do, since the shown list stays as it is.
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The subject spinner. */
class SubjectFilterListener(f: PassedExamListFragment, items: ArrayList<String>, exams: List<OnlineExamModel>) :
    ExamFilterListener(f, items, exams, { it.subjectName })

/** The exam-type spinner. */
class ExamTypeFilterListener(f: PassedExamListFragment, items: ArrayList<String>, exams: List<OnlineExamModel>) :
    ExamFilterListener(f, items, exams, { it.examTypeName })
