/*
 * Shows every student grouped by class, under a row of class filter chips and a totals line. bind
 * attaches both adapters, shows a progress dialog and starts the admin student-list load, whose
 * result goes to a ResourceObserver that is given no binding. The filter reads classStudentMap
 * when a chip is tapped, not when the adapter is created, so it always groups from the map as it
 * stands at that moment.
 */
package dynamic.school.ui.admin.studentlist.stdlist2

import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.FilterAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.AdminStudentListModel.*
import dynamic.school.databinding.FragmentAdminStdListBinding
import dynamic.school.ui.admin.*
import dynamic.school.ui.admin.studentlist.all.*

/** Admin › Student list: all students grouped by class, class filter chips and the totals. */
class StdList2Fragment : AdminFragment<FragmentAdminStdListBinding>(R.layout.fragment_admin_std_list) {
    private val groupAdapter = StudentListAdapter()
    var students = emptyList<StudentColl>()
    var classStudentMap = emptyMap<String, List<StudentColl>>()
    val classSectionMap = mutableMapOf<String, Map<String, List<ClassColl>>>()
    var totalCount = Pair(0, 0)

    /** The class filter: "All" (null key) or one class. */
    val filterAdapter = lazy {
        // A null key shows the whole classStudentMap. A key k shows only k with its list. If the
        // map has no k, orEmpty gives one empty group instead of nothing.
        FilterAdapter { item -> groupAdapter.setData(item.key?.let { mapOf(it to classStudentMap[it].orEmpty()) } ?: classStudentMap, StudentGroupType.CLASS) }
    }

    fun studentAdapter() = groupAdapter

    override fun bind() {
        // Reading .value builds the lazy filter adapter on the first bind.
        binding.rvFilter.adapter = filterAdapter.value
        binding.rvStudents.adapter = groupAdapter
        showProgressDialog()
        ViewModelProvider(this)[AdminViewModel::class.java].load { getAdminStudentList() }.observe(viewLifecycleOwner, ResourceObserver(this, null))
    }

    fun showTotals(totalStudent: Int, totalNew: Int) {
        // For example, showTotals(120, 8) shows "Total students: 120, new: 8".
        binding.tvTotals.text = "Total students: $totalStudent, new: $totalNew"
    }
}
