package dynamic.school.ui.admin.duereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.StudentDuesListModel
import dynamic.school.databinding.FragmentAdminDueReportBinding
import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.admin.bindChoices
import dynamic.school.ui.admin.discount.DiscountBottomSheet
import dynamic.school.ui.admin.money

/** Admin › Due report: students with dues of the class chosen in the spinner, searchable by name. */
class DueReportFragment : BaseFragment() {
    lateinit var binding: FragmentAdminDueReportBinding
    private val adapter = LineAdapter()
    private var shown: List<StudentDuesListModel.DataColl> = emptyList()
    private var classObserver: Observer<Any?>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_due_report, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvDues.adapter = adapter
        adapter.onClick = { DiscountBottomSheet(shown[it]).show(childFragmentManager, "discount") }
        val dues = ViewModelProvider(this)[DueViewModel::class.java].dues
        // The spinner offers the classes found in the dues; each choice re-reads them for that class.
        dues.observe(viewLifecycleOwner) { r ->
            r.exception?.let { showMessage(it.message) }
            val classes = r.data?.dataColl.orEmpty().map { it.className.trim() }.distinct()
            binding.spinnerClass.bindChoices(classes) { position ->
                classObserver?.let { dues.removeObserver(it) }
                classObserver = ResourceObserver(this, classes[position]).also { dues.observe(viewLifecycleOwner, it) }
            }
        }
    }

    /** Lists [list] (one class's dues, possibly narrowed by the search). */
    fun showDues(list: List<StudentDuesListModel.DataColl>) {
        shown = list
        adapter.lines = list.map { "${it.rollNo}. ${it.name} (${it.className} ${it.sectionName}): ${money(it.duesAmt)}" }
    }
}
