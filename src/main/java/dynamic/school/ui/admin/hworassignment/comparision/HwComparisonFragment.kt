package dynamic.school.ui.admin.hworassignment.comparision

import android.os.Bundle
import android.view.View
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Homework/assignment comparison (placeholder rows). */
class HwComparisonFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listBinding.rvList.adapter = ComparisonAdapter { }
    }
}
