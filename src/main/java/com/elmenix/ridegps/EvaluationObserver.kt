/*
 * Lets the grade and marks evaluation screens share one LiveData observer. Each public constructor
 * binds that fragment's showEvaluation as the handler. onChanged then forwards successful data to
 * it or toasts the error message.
 */
package com.elmenix.ridegps

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.admin.examreportevaluation.examwise.grade.GradeEvaluationFragment
import dynamic.school.ui.admin.examreportevaluation.examwise.marks.MarksEvaluationFragment
import dynamic.school.utils.showToast

/** Hands a loaded exam evaluation (grade or marks) to its screen; an error is toasted. */
class EvaluationObserver private constructor(private val fragment: Fragment, private val show: (Any) -> Unit) : Observer<Resource<*>> {
    constructor(fragment: GradeEvaluationFragment) : this(fragment, fragment::showEvaluation)

    constructor(fragment: MarksEvaluationFragment) : this(fragment, fragment::showEvaluation)

    override fun onChanged(value: Resource<*>) {
        // Success with null data does nothing, and loading states are ignored.
        if (value.status == Resource.Status.SUCCESS) value.data?.let(show)
        if (value.status == Resource.Status.ERROR) fragment.context?.showToast(value.exception?.message.toString())
    }
}
