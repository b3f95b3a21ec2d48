package com.elmenix.ridegps

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.admin.examreportevaluation.examwise.grade.GradeEvaluationFragment
import dynamic.school.ui.admin.examreportevaluation.examwise.marks.MarksEvaluationFragment
import dynamic.school.utils.showToast

/** Hands a loaded exam evaluation (grade or marks) to its screen; an error is toasted. */
class EvaluationObserver private constructor(
    private val fragment: Fragment,
    private val show: (Any) -> Unit,
) : Observer<Any?> {

    constructor(fragment: GradeEvaluationFragment) : this(fragment, { fragment.showEvaluation(it) })

    constructor(fragment: MarksEvaluationFragment) : this(fragment, { fragment.showEvaluation(it) })

    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>
        when (resource.status) {
            Resource.Status.SUCCESS -> resource.data?.let(show)
            Resource.Status.ERROR -> fragment.context?.showToast(resource.exception?.message.toString())
            else -> Unit
        }
    }
}
