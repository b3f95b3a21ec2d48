package dynamic.school.ui.admin.examreporttopper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.exam.TopperModel
import dynamic.school.data.model.adminmodel.exam.TopperParam
import dynamic.school.databinding.FragmentAdminTabsBinding

/** Admin › Exam report › Toppers: "Class Wise" and "Section Wise" tabs, each per chosen exam. */
class ClassAndSectionWiseTopperFragment : BaseFragment() {
    lateinit var classWiseToppers: ToppersFragment
    lateinit var sectionWiseToppers: ToppersFragment
    private var binding: FragmentAdminTabsBinding? = null
    private val viewModel by lazy { ViewModelProvider(requireActivity())[TopperViewModel::class.java] }

    fun requireBinding() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_tabs, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val onTabs: () -> Unit = { requireBinding().tabLayout.getTabAt(0)?.select() }
        viewModel.getExamConfiguration().observe(viewLifecycleOwner, ResourceObserver(this, onTabs))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Loads the toppers of one exam ([type] "class" or "section") into that tab. */
    fun loadToppers(examTypeId: Int, type: String) {
        viewModel.getToppers(TopperParam(examTypeId, type)).observe(viewLifecycleOwner, ResourceObserver(this) { list: List<TopperModel> ->
            (if (type == "class") classWiseToppers else sectionWiseToppers).showToppers(list)
        })
    }
}
