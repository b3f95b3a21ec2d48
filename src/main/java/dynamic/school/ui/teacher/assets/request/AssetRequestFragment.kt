package dynamic.school.ui.teacher.assets.request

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
import dynamic.school.data.model.teachermodel.screen.AssetRequestModel
import dynamic.school.databinding.FragmentTeacherFormBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.onSaved
import dynamic.school.ui.teacher.value

/** Asset request: asset, quantity and reason; submit posts it and returns to the list. */
class AssetRequestFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherFormBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_form, container, false)
        binding.tilTitle.hint = "Asset"
        binding.tilDetail.hint = "Quantity"
        binding.etDetail.inputType = InputType.TYPE_CLASS_NUMBER
        binding.tilExtra.hint = "Reason"
        binding.tilExtra.visibility = View.VISIBLE
        binding.btnSave.text = "Submit"
        binding.btnSave.setOnClickListener {
            val quantity = binding.etDetail.value().toIntOrNull() ?: 0
            binding.tilTitle.error = if (binding.etTitle.value().isEmpty()) "Enter the asset" else null
            binding.tilDetail.error = if (quantity <= 0) "Enter the quantity" else null
            if (binding.etTitle.value().isNotEmpty() && quantity > 0) {
                val model = AssetRequestModel(binding.etTitle.value(), quantity, binding.etExtra.value())
                showProgressDialog("Sending...")
                ViewModelProvider(this).get(TeacherViewModel::class.java).load { saveAssetRequest(model) }
                    .observe(viewLifecycleOwner) { onSaved(it) { findNavController().popBackStack() } }
            }
        }
        return binding.root
    }
}
