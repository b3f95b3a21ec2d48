package dynamic.school.ui.prelogin.staffhierarchy

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel

/** Tap on a founder: opens the founders' messages on that person's message. */
class FounderItemClickHandler(private val fragment: StaffHierarchyFragment) :
    (SchoolIntroductionModel.Staff.EmpColl) -> Unit {
    override fun invoke(founder: SchoolIntroductionModel.Staff.EmpColl) {
        val index = fragment.introduction.value?.data?.founderMSGList?.indexOfFirst { it.title == founder.name } ?: -1
        fragment.findNavController().navigate(
            R.id.action_staffHierarchyFragment_to_founderMessageFragment, bundleOf("selectedIndex" to index)
        )
    }
}
