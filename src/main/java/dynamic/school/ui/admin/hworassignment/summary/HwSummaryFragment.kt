package dynamic.school.ui.admin.hworassignment.summary

import android.os.Bundle
import android.view.View
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Homework/assignment summary: expandable (sample) rows. */
class HwSummaryFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listBinding.rvList.adapter = SummaryAdapter { }
    }
}
