/*
 * Holds one SliderFragment per pre-login slide page. Each loads its content in onViewCreated
 * through the PreLoginViewModel of its base class and hands it to ResourceObserver. The
 * SlideAction objects declare no members, so each opens tapped pictures through the interface's
 * default onImageClick. The comparator orders AcademicProgramModel values by orderNo.
 */
package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.View
import dynamic.school.data.model.commonmodel.general.AcademicProgramModel
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.SliderFragment
import dynamic.school.ui.prelogin.foundermessage.SlideAction

/** Orders academic programmes by their order number. */
class AcademicProgramOrderComparator<T> : Comparator<T> {
    /**
     * Casts both values to AcademicProgramModel, so any other type throws ClassCastException;
     * equal orderNo values compare as 0.
     */
    override fun compare(a: T, b: T) = (a as AcademicProgramModel).orderNo.compareTo((b as AcademicProgramModel).orderNo)
}

/** Slides of the academic programmes page. */
object AcademicProgramSlideAction : SlideAction

/** Slides of the admission procedure page. */
object AdmissionProcedureSlideAction : SlideAction

/** Slides of the rules and regulations page. */
object RulesSlideAction : SlideAction

/** Slides of the services and facilities page. */
object ServiceFacilitySlideAction : SlideAction

/** Slides of the vision page. */
object VisionSlideAction : SlideAction

/** Academic programmes of the school as slides, in order. */
class AcademicsProgramFragment : SliderFragment() {
    /**
     * viewModel is a getter, so each call fetches the view model through vm before asking for the
     * academic programmes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        viewModel.getAcademicPrograms().observe(viewLifecycleOwner, ResourceObserver(this))
}

/** The admission procedure as slides. */
class AdmissionProcedureFragment : SliderFragment() {
    /**
     * Requests getWhoWeAre, the same call RulesAndRegulationsFragment makes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        viewModel.getWhoWeAre().observe(viewLifecycleOwner, ResourceObserver(this))
}

/** The school's rules and regulations as slides. */
class RulesAndRegulationsFragment : SliderFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        viewModel.getWhoWeAre().observe(viewLifecycleOwner, ResourceObserver(this))
}

/** The school's services and facilities as slides. */
class ServiceAndFacilitiesFragment : SliderFragment() {
    /**
     * Requests the services and facilities, once each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        viewModel.getServiceAndFacilities().observe(viewLifecycleOwner, ResourceObserver(this))
}

/** The school's vision as slides. */
class VisionFragment : SliderFragment() {
    /**
     * Requests the school introduction, the same call FounderMessageFragment and
     * StaffHierarchyFragment make.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        viewModel.getSchoolIntroduction().observe(viewLifecycleOwner, ResourceObserver(this))
}
