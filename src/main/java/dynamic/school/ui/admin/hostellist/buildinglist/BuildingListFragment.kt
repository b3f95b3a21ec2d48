package dynamic.school.ui.admin.hostellist.buildinglist

import android.os.Bundle
import android.view.View
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Hostels › Buildings: building cards that expand to their floors. */
class BuildingListFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listBinding.rvList.adapter = BuildingListAdapter { }
    }
}
