package dynamic.school.ui.teacher.mytodo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.ToDoModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.teacher.value
import dynamic.school.utils.DateFormatHelper

/** New to-do: title, description and date (today by default); save posts it, refreshes the list and closes. */
class MyToDoDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        binding.tilTitle.hint = "To-do"
        binding.tilDetail.hint = "Description"
        binding.tilExtra.hint = "Date (yyyy-MM-dd)"
        binding.tilExtra.visibility = View.VISIBLE
        binding.etExtra.setText(DateFormatHelper.getDate(0))
        binding.btnSave.setOnClickListener {
            binding.tilTitle.error = if (binding.etTitle.value().isEmpty()) "Enter the to-do" else null
            if (binding.etTitle.value().isNotEmpty()) save(ToDoModel(binding.etTitle.value(), binding.etDetail.value(), binding.etExtra.value()))
        }
        return binding.root
    }

    private fun save(item: ToDoModel) {
        val viewModel = ViewModelProvider(requireActivity()).get(MyToDoViewModel::class.java)
        viewModel.save(item).observe(viewLifecycleOwner) { res ->
            val reply = res.data
            Toast.makeText(requireContext(), (reply?.msg ?: res.exception?.message).toString(), Toast.LENGTH_SHORT).show()
            if (reply?.isSuccess == true) {
                viewModel.refresh()
                dismiss()
            }
        }
    }
}
