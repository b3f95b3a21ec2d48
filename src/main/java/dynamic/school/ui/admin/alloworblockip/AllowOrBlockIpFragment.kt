package dynamic.school.ui.admin.alloworblockip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.adminmodel.IpAddressModel
import dynamic.school.databinding.FragmentAdminAllowIpBinding

/** Form to allow or block one IP address (four dot-separated numbers 0-255). */
class AllowOrBlockIpFragment : BaseFragment() {
    private lateinit var binding: FragmentAdminAllowIpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_allow_ip, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnSave.setOnClickListener { save() }
    }

    private fun save() {
        val ip = binding.etIpAddress.text.toString().trim()
        val valid = ip.split(".").let { p -> p.size == 4 && p.all { it.toIntOrNull() in 0..255 } }
        binding.tilIpAddress.error = if (valid) null else "Enter a valid IP address"
        if (!valid) return
        val model = IpAddressModel(ip, binding.cbAllowed.isChecked, binding.etRemarks.text.toString())
        ViewModelProvider(this)[IpAddressViewModel::class.java].saveIpAddress(model)
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: ApiCommonResponseModel ->
                showMessage(r.msg)
                if (r.isSuccess) NavHostFragment.findNavController(this).popBackStack()
            })
    }
}
