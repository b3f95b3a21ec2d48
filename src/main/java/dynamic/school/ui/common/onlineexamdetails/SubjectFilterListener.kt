package dynamic.school.ui.common.onlineexamdetails

import android.view.View
import android.widget.AdapterView
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel

/** Subject spinner: position 0 shows every passed exam, position n those of subject items[n]. */
class SubjectFilterListener(
    private val fragment: PassedExamListFragment,
    private val items: ArrayList<String>,
    private val exams: List<OnlineExamModel>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.showExams(if (position == 0) exams else exams.filter { it.subjectName == items[position] })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
