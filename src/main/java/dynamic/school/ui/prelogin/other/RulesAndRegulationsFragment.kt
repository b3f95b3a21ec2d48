package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment

/** The school's rules and regulations as slides. */
class RulesAndRegulationsFragment : SliderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getWhoWeAre().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
