package dynamic.school.ui.common.bottomsheets.selectquestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.BottomSheetSelectQuestionsBinding
import dynamic.school.ui.common.onlineexamdetails.OnlineExamViewModel

/**
 * Question palette of a running online exam: the question numbers in four rows (answered,
 * pending, skipped, reported); a tap reports the question to the exam screen (fragment result
 * [REQUEST_KEY], int "questionId" and "sNo") and closes the sheet.
 */
class SelectQuestionsBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetSelectQuestionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_questions, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(OnlineExamViewModel::class.java).getAnswerStatusList()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }

    companion object {
        const val REQUEST_KEY = "select_question"
    }
}
