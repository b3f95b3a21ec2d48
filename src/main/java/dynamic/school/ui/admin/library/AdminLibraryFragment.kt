package dynamic.school.ui.admin.library

import android.os.Bundle
import android.view.View
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Library book list (placeholder rows). */
class AdminLibraryFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listBinding.rvList.adapter = LibraryAdapter { }
    }
}
