/*
 * Each method wraps one apiService call in loadResource or loadValue from BaseViewModel and
 * returns what that gives, so every call starts a fresh request for whoever observes it.
 * SliderFragment gives its subclasses the slider layout and this view model through vm.
 */
package dynamic.school.ui.prelogin

import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.FeedbackParam
import dynamic.school.data.model.commonmodel.SchoolInformation
import dynamic.school.databinding.FragmentSliderBinding
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.loadResource
import dynamic.school.ui.common.loadValue
import dynamic.school.ui.common.vm

/** The school's public pages shown before login, and visitor feedback. */
class PreLoginViewModel : BaseViewModel() {
    /** The bare profile, null when it cannot be loaded. */
    fun getSchoolInformation() = loadValue<SchoolInformation?>(null) { apiService.getSchoolInformation() }

    fun getSchoolIntroduction() = loadResource { apiService.getSchoolIntroduction() }

    fun getGalleryList() = loadResource { apiService.getGalleryList() }

    fun getAcademicPrograms() = loadResource { apiService.getAcademicPrograms() }

    fun getWhoWeAre() = loadResource { apiService.getWhoWeAre() }

    fun getServiceAndFacilities() = loadResource { apiService.getServiceAndFacilities() }

    fun getVideoList() = loadResource { apiService.getVideoList() }

    fun postFeedback(param: FeedbackParam) = loadResource { apiService.postFeedback(param) }
}

/** Base of the pre-login slide pages: a ViewPager of slides with a tab-dot indicator. */
abstract class SliderFragment : BoundFragment<FragmentSliderBinding>(R.layout.fragment_slider) {
    /**
     * A getter, so vm is called again on each access rather than stored once.
     */
    protected val viewModel get() = vm<PreLoginViewModel>()

    /**
     * Public access to the binding for code that holds a SliderFragment.
     */
    fun requireBinding() = binding
}
