package dynamic.school.ui.admin.examreport.pastexams.marks

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import com.melderel.widget.a_2
import dynamic.school.data.model.studentmodel.StudentGetExamConfigurationResponse
import dynamic.school.ui.admin.AdminListFragment
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.examreporttopper.TopperViewModel

/** Past-exams tab of the exam report: the exams held; a tap opens their exam-wise evaluation. */
class PastExamMarksFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toEvaluation = a_2(this)
        showAction("Exam-wise evaluation", toEvaluation)
        val adapter = LineAdapter { toEvaluation.onClick(view) }
        listBinding.rvList.adapter = adapter
        ViewModelProvider(requireActivity())[TopperViewModel::class.java].getExamConfiguration()
            .observe(viewLifecycleOwner, ResourceObserver(this) { c: StudentGetExamConfigurationResponse ->
                adapter.lines = c.examTypeColl.map { it.name }
            })
    }
}
