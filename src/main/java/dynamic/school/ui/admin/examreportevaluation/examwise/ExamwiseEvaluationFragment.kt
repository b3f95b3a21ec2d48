/*
 * Runs the exam-wise evaluation. The host fragment fills an exam spinner from the exam
 * configuration and writes each pick into ExamEvaluationViewModel.selectedExam. The Grade and
 * Marks tabs observe that value through their parent fragment. LoadEvaluation is a liveData block
 * that calls one ApiService function with an exam type id model and emits either success or the
 * error Resource from ResourceErrorMapper. LoadGradeEvaluation and LoadMarksEvaluation each fix
 * which function it calls.
 */
package dynamic.school.ui.admin.examreportevaluation.examwise

import android.view.View
import androidx.lifecycle.*
import dynamic.school.base.TabPagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ExamTypeIdModel
import dynamic.school.data.model.adminmodel.*
import dynamic.school.data.remote.ApiService
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentAdminTabsBinding
import dynamic.school.ui.ResourceErrorMapper
import dynamic.school.ui.admin.*
import dynamic.school.ui.admin.examreportevaluation.examwise.grade.GradeEvaluationFragment
import dynamic.school.ui.admin.examreportevaluation.examwise.marks.MarksEvaluationFragment
import dynamic.school.ui.common.BaseViewModel
import kotlin.coroutines.Continuation

/** Exam-wise evaluation (args examType, selectedTab): pick an exam; Grade and Marks tabs show it. */
class ExamwiseEvaluationFragment : AdminFragment<FragmentAdminTabsBinding>(R.layout.fragment_admin_tabs) {
    override fun bind() {
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, listOf(GradeEvaluationFragment(), MarksEvaluationFragment()), listOf("Grade", "Marks"))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Opens on the tab named by the selectedTab argument. Without arguments, or when the key
        // is missing, getInt gives 0, the Grade tab.
        binding.viewPager.currentItem = arguments?.getInt("selectedTab") ?: 0
        binding.spinnerExam.visibility = View.VISIBLE
        // Scoped to this fragment; the tabs, held in childFragmentManager, reach the same instance
        // through requireParentFragment.
        val picked = ViewModelProvider(this)[ExamEvaluationViewModel::class.java].selectedExam
        show({ getExamConfiguration() }) { c ->
            val exams = c.examTypeColl
            // Spinner index maps straight to exams, e.g. picking the second entry posts
            // (exams[1].name, exams[1].examTypeId).
            binding.spinnerExam.bindChoices(exams.map { it.name }) { picked.value = Pair(exams[it].name, exams[it].examTypeId) }
        }
    }
}

/** The picked exam (name, exam type id), shared with the grade and marks tabs. */
class ExamEvaluationViewModel : BaseViewModel() {
    /**
     * Null until an exam is picked.
     */
    val selectedExam = MutableLiveData<Pair<String, Int>?>()
}

/** liveData block: one exam type's evaluation by [call], or the mapped error. */
open class LoadEvaluation<T>(private val vm: ExamEvaluationViewModel, private val model: ExamTypeIdModel, private val call: suspend ApiService.(ExamTypeIdModel) -> T) :
    suspend (LiveDataScope<Resource<T>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<T>>) = try {
        // An exception from the call becomes an error Resource emitted to the same scope, instead
        // of ending the block.
        scope.emit(Resource.success(vm.apiService.call(model)))
    } catch (e: Exception) {
        scope.emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
    }
}

/** The grade evaluation ([completion] is unused). */
class LoadGradeEvaluation(vm: ExamEvaluationViewModel, model: ExamTypeIdModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    LoadEvaluation<List<GradeEvaluationModel>>(vm, model, { getGradeEvaluation(it) })

/** The marks evaluation ([completion] is unused). */
class LoadMarksEvaluation(vm: ExamEvaluationViewModel, model: ExamTypeIdModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    LoadEvaluation<List<MarksEvaluationModel>>(vm, model, { getMarksEvaluation(it) })
