package dynamic.school.ui.prelogin.staffhierarchy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentStaffHierarchyBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.PreLoginViewModel

/** The head of the school, the other founders and the staff by level. */
class StaffHierarchyFragment : BaseFragment() {
    lateinit var binding: FragmentStaffHierarchyBinding
    lateinit var introduction: LiveData<Resource<SchoolIntroductionModel>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staff_hierarchy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        introduction = ViewModelProvider(this).get(PreLoginViewModel::class.java).getSchoolIntroduction()
        introduction.observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
