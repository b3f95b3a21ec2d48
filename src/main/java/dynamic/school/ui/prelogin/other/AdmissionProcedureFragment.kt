package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment

/** The admission procedure as slides. */
class AdmissionProcedureFragment : SliderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getWhoWeAre().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
