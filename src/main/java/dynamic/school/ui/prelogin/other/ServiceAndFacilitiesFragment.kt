package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment

/** The school's services and facilities as slides. */
class ServiceAndFacilitiesFragment : SliderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getServiceAndFacilities().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
