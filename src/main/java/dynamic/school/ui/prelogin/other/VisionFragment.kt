package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment

/** The school's vision as slides. */
class VisionFragment : SliderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getSchoolIntroduction().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
