package dynamic.school.ui.admin.postallog

import android.os.Bundle
import android.view.View
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Postal log (sample rows). */
class PostalLogFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listBinding.rvList.adapter = PostalLogAdapter { }
    }
}
