package dynamic.school.ui.admin.transportlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.TransportModel
import dynamic.school.ui.admin.AdminListFragment

/** Admin › Transport list: the school's vehicles, with a button to the routes. */
class TransportListFragment : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showAction("Routes") { NavHostFragment.findNavController(this).navigate(R.id.transportRoutesFragment) }
        ViewModelProvider(this)[TransportViewModel::class.java].getTransportList()
            .observe(viewLifecycleOwner, ResourceObserver(this) { list: List<TransportModel> ->
                listBinding.rvList.adapter = TransportListAdapter(list)
            })
    }
}
