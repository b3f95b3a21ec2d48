/*
 * Shows exam toppers. ClassAndSectionWiseTopperFragment and ExamOrSubjectTopperFragment each load
 * the exam configuration through the activity-scoped TopperViewModel and pass a callback to a
 * ResourceObserver. A pick then loads toppers by exam id, using TopperParam with a type of
 * "class", "section" or "subject". showToppers prints one line per topper.
 */
package dynamic.school.ui.admin.examreporttopper

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.*
import dynamic.school.data.model.studentmodel.StudentGetExamConfigurationResponse
import dynamic.school.databinding.FragmentAdminTabsBinding
import dynamic.school.ui.admin.*

/** Exam configuration for the topper pages; activity-scoped, so the exam-report pages share it. */
class TopperViewModel : AdminViewModel() {
    // Read by the subject toppers page when its configuration callback runs; null gives an empty
    // exam picker there.
    var examConfiguration: StudentGetExamConfigurationResponse? = null
}

/** A list of toppers with an exam picker; picking an exam hands its id to [onPick]. */
open class TopperListFragment : AdminListFragment() {
    fun pickExam(exams: List<StudentGetExamConfigurationResponse.ExamTypeColl>, onPick: (Int) -> Unit) {
        binding.spinner.visibility = View.VISIBLE
        // Spinner index maps to exams, so onPick gets the id of the exam shown at that position.
        binding.spinner.bindChoices(exams.map { it.name }) { onPick(exams[it].examTypeId) }
    }

    /** "1. Asha Gurung (Class 5, Mathematics) 96.5%" */
    fun showToppers(list: List<TopperModel>) {
        // Empty class or subject names are dropped before joining, so a row without a subject
        // prints "(Class 5)", not "(Class 5, )".
        lines.lines = list.map { t -> "${t.rank}. ${t.name} (${listOf(t.className, t.subjectName).filter { it.isNotEmpty() }.joinToString(", ")}) ${t.percentage}%" }
    }
}

/** A toppers tab of [ClassAndSectionWiseTopperFragment]: the exams of [config]; a pick goes to [callback]. */
class ToppersFragment(
    private val config: StudentGetExamConfigurationResponse = StudentGetExamConfigurationResponse(),
    private val callback: (Int) -> Unit = {},
) : TopperListFragment() {
    override fun bind() {
        super.bind()
        // With the default arguments the picker is empty and a pick does nothing.
        pickExam(config.examTypeColl, callback)
    }
}

/** Admin › Exam report › Toppers: "Class Wise" and "Section Wise" tabs, each per chosen exam. */
class ClassAndSectionWiseTopperFragment : AdminFragment<FragmentAdminTabsBinding>(R.layout.fragment_admin_tabs) {
    /**
     * Both tabs must be assigned before loadToppers shows a result, or reading them throws.
     */
    lateinit var classWiseToppers: ToppersFragment
    lateinit var sectionWiseToppers: ToppersFragment

    fun requireBinding() = binding

    override fun bind() {
        val onTabs: () -> Unit = { binding.tabLayout.getTabAt(0)?.select() }
        // onTabs, handed to the observer, selects the first tab (class-wise).
        ViewModelProvider(requireActivity())[TopperViewModel::class.java].load { getExamConfiguration() }
            .observe(viewLifecycleOwner, ResourceObserver(this, onTabs))
    }

    /** Loads the toppers of one exam ([type] "class" or "section") into that tab. */
    fun loadToppers(examTypeId: Int, type: String) =
        show({ getExamToppers(TopperParam(examTypeId, type)) }) { (if (type == "class") classWiseToppers else sectionWiseToppers).showToppers(it) }
}

/** The class-wise tab's exam choice loads that exam's class toppers. */
class ClassWiseTopperCallback(private val fragment: ClassAndSectionWiseTopperFragment) : (Int) -> Unit {
    override fun invoke(examTypeId: Int) = fragment.loadToppers(examTypeId, "class")
}

/** The section-wise tab's exam choice loads that exam's section toppers. */
class SectionWiseTopperCallback(private val fragment: ClassAndSectionWiseTopperFragment) : (Int) -> Unit {
    override fun invoke(examTypeId: Int) = fragment.loadToppers(examTypeId, "section")
}

/** Admin › Exam report › Subject toppers: pick an exam, see the topper of each subject. */
class ExamOrSubjectTopperFragment : TopperListFragment() {
    fun sharedViewModel() = ViewModelProvider(requireActivity())[TopperViewModel::class.java]

    override fun bind() {
        super.bind()
        // Reads examConfiguration when it runs, not when it is built.
        val onConfiguration: () -> Unit = {
            pickExam(sharedViewModel().examConfiguration?.examTypeColl.orEmpty()) { id ->
                show({ getExamToppers(TopperParam(id, "subject")) }) { showToppers(it) }
            }
        }
        sharedViewModel().load { getExamConfiguration() }.observe(viewLifecycleOwner, ResourceObserver(this, onConfiguration))
    }
}
