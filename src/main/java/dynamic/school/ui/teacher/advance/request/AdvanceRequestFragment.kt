package dynamic.school.ui.teacher.advance.request

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.AdvanceModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/** Salary advance request: amount and reason; submit posts it and returns to the list. */
class AdvanceRequestFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        binding.tilTitle.hint = "Amount"
        binding.etTitle.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.tilDetail.hint = "Reason"
        binding.btnSave.text = "Submit"
        binding.btnSave.setOnClickListener {
            val amount = binding.etTitle.value().toDoubleOrNull()
            binding.tilTitle.error = if (amount == null || amount <= 0) "Enter the amount" else null
            if (amount != null && amount > 0) {
                val model = AdvanceModel(amount, binding.etDetail.value())
                showProgressDialog("Sending...")
                ViewModelProvider(this).get(TeacherViewModel::class.java).load { saveAdvanceRequest(model) }
                    .observe(viewLifecycleOwner) { onSaved(it) { findNavController().popBackStack() } }
            }
        }
        return binding.root
    }
}
