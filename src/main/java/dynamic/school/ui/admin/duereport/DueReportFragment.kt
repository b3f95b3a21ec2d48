/*
 * Shows students with dues, one class at a time. bind loads the dues once and fills the class
 * spinner with the class names found in them. Each choice swaps in a ResourceObserver for that
 * class on the same LiveData. showDues keeps the shown rows and their lines together, so a tap
 * opens DiscountBottomSheet for the right student. DueSearchQueryListener narrows one class's rows
 * by name through showDues.
 */
package dynamic.school.ui.admin.duereport

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.*
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.StudentDuesListModel
import dynamic.school.databinding.FragmentAdminDueReportBinding
import dynamic.school.ui.admin.*
import dynamic.school.ui.admin.discount.DiscountBottomSheet

/** Admin › Due report: students with dues of the class chosen in the spinner, searchable by name. */
class DueReportFragment : AdminFragment<FragmentAdminDueReportBinding>(R.layout.fragment_admin_due_report) {
    private val adapter = LineAdapter()
    /**
     * Kept in step with adapter.lines by showDues; taps index this list.
     */
    private var shown = emptyList<StudentDuesListModel.DataColl>()
    private var classObserver: Observer<Any?>? = null

    override fun bind() {
        binding.rvDues.adapter = adapter
        adapter.onClick = { DiscountBottomSheet(shown[it]).show(childFragmentManager, "discount") }
        val dues = ViewModelProvider(this)[AdminViewModel::class.java].load { getStudentDuesList() }
        // The spinner offers the classes found in the dues; each choice re-reads them for that class.
        dues.observe(viewLifecycleOwner) { r ->
            r.exception?.let { showMessage(it.message) }
            // Names are trimmed before distinct, so "Five " and "Five" become one choice, in order
            // of first appearance.
            val classes = r.data?.dataColl.orEmpty().map { it.className.trim() }.distinct()
            binding.spinnerClass.bindChoices(classes) {
                // Removing the previous class's observer first keeps one class observer attached;
                // otherwise each earlier choice's observer would still get results.
                classObserver?.let { dues.removeObserver(it) }
                classObserver = ResourceObserver(this, classes[it]).also { dues.observe(viewLifecycleOwner, it) }
            }
        }
    }

    fun showDues(list: List<StudentDuesListModel.DataColl>) {
        shown = list
        adapter.lines = list.map { "${it.rollNo}. ${it.name} (${it.className} ${it.sectionName}): ${money(it.duesAmt)}" }
    }
}

/** Search over one class's dues: shows the rows whose name contains the query (any case). */
class DueSearchQueryListener(private val fragment: DueReportFragment, private val dues: List<StudentDuesListModel.DataColl>) :
    SearchView.OnQueryTextListener {
    /**
     * Submitting filters the same way as typing.
     */
    override fun onQueryTextSubmit(query: String?) = onQueryTextChange(query)

    override fun onQueryTextChange(newText: String?): Boolean {
        // The filter always runs over the full class list, not the last result, so deleting
        // characters widens the list again.
        fragment.showDues(dues.filter { it.name.contains(newText.orEmpty(), ignoreCase = true) })
        return true
    }
}
