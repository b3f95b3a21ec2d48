package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.View
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment

/** Academic programmes of the school as slides, in order. */
class AcademicsProgramFragment : SliderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getAcademicPrograms().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
