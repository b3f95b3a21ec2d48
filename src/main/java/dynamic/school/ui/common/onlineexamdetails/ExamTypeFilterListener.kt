package dynamic.school.ui.common.onlineexamdetails

import android.view.View
import android.widget.AdapterView
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel

/** Exam-type spinner: position 0 shows every passed exam, position n those of type items[n]. */
class ExamTypeFilterListener(
    private val fragment: PassedExamListFragment,
    private val items: ArrayList<String>,
    private val exams: List<OnlineExamModel>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.showExams(if (position == 0) exams else exams.filter { it.examTypeName == items[position] })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
