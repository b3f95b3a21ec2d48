package dynamic.school.ui.admin.duereport

import androidx.appcompat.widget.SearchView
import dynamic.school.data.model.adminmodel.StudentDuesListModel

/** Search over one class's dues: shows the rows whose name contains the query (any case). */
class DueSearchQueryListener(
    private val fragment: DueReportFragment,
    private val dues: List<StudentDuesListModel.DataColl>,
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?) = onQueryTextChange(query)

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.showDues(dues.filter { it.name.contains(newText.orEmpty(), ignoreCase = true) })
        return true
    }
}
