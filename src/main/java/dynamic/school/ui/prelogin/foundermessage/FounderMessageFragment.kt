package dynamic.school.ui.prelogin.foundermessage

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment

/** The founders' and principal's messages as slides, opened on the chosen one. */
class FounderMessageFragment : SliderFragment() {
    val argsDelegate: Lazy<FounderMessageArgs> = navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getSchoolIntroduction().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
