package dynamic.school.ui.admin.hostellist

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Hostels: the (sample) hostel list, with a button to the buildings. */
class HostelListFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listBinding.rvList.adapter = HostelListAdapter { }
        showAction("Buildings") { NavHostFragment.findNavController(this).navigate(R.id.buildingListFragment) }
    }
}
