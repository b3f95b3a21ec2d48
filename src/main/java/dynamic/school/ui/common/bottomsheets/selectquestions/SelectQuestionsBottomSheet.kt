/*
 * Shows the exam's question palette. On view creation the sheet asks the common view model for the
 * answer status list, and a ResourceObserver bound to this sheet fills the rows. Taps return to
 * the caller as a fragment result.
 */
package dynamic.school.ui.common.bottomsheets.selectquestions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.BottomSheetSelectQuestionsBinding
import dynamic.school.ui.common.BoundSheet
import dynamic.school.ui.common.CommonViewModel

/**
 * Question palette of a running online exam in four rows (answered, pending, skipped, reported);
 * a tap reports the question as fragment result [REQUEST_KEY] (ints "questionId", "sNo") and closes.
 */
class SelectQuestionsBottomSheet :
    BoundSheet<BottomSheetSelectQuestionsBinding>(R.layout.bottom_sheet_select_questions) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelProvider(this) scopes the view model to this sheet, so it lives as long as the
        // sheet does.
        ViewModelProvider(this).get(CommonViewModel::class.java).getAnswerStatusList()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }

    companion object {
        /**
         * Callers listen on the parent fragment manager under this key.
         */
        const val REQUEST_KEY = "select_question"
    }
}
