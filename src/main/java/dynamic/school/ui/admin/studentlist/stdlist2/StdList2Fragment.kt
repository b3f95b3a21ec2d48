package dynamic.school.ui.admin.studentlist.stdlist2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.base.FilterAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.AdminStudentListModel
import dynamic.school.databinding.FragmentAdminStdListBinding
import dynamic.school.ui.admin.studentlist.all.StudentGroupType
import dynamic.school.ui.admin.studentlist.all.StudentListAdapter

/** Admin › Student list: all students grouped by class, class filter chips and the totals. */
class StdList2Fragment : BaseFragment() {
    private lateinit var binding: FragmentAdminStdListBinding
    private val groupAdapter = StudentListAdapter()
    var students: List<AdminStudentListModel.StudentColl> = emptyList()
    var classStudentMap: Map<String, List<AdminStudentListModel.StudentColl>> = emptyMap()
    val classSectionMap: MutableMap<String, Map<String, List<AdminStudentListModel.ClassColl>>> = mutableMapOf()
    var totalCount = Pair(0, 0)

    /** The class filter: "All" (null key) or one class. */
    val filterAdapter = lazy {
        FilterAdapter { item ->
            val groups = item.key?.let { mapOf(it to classStudentMap[it].orEmpty()) } ?: classStudentMap
            groupAdapter.setData(groups, StudentGroupType.CLASS)
        }
    }

    fun studentAdapter() = groupAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_std_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvFilter.adapter = filterAdapter.value
        binding.rvStudents.adapter = groupAdapter
        showProgressDialog()
        ViewModelProvider(this)[StudentListViewModel::class.java].getStudentList()
            .observe(viewLifecycleOwner, ResourceObserver(this, null))
    }

    fun showTotals(totalStudent: Int, totalNew: Int) {
        binding.tvTotals.text = "Total students: $totalStudent, new: $totalNew"
    }
}
