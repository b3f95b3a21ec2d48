package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentContactBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.PreLoginViewModel

/** The school's address, phone number and email. */
class ContactFragment : BaseFragment() {
    lateinit var binding: FragmentContactBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(PreLoginViewModel::class.java).getSchoolInformation()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
