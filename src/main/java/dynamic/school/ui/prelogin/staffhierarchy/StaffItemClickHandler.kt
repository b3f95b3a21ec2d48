package dynamic.school.ui.prelogin.staffhierarchy

import com.stfalcon.imageviewer.StfalconImageViewer
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
import dynamic.school.utils.ImageLoaderConfig

/** Tap on a staff member: shows the photo full screen, or the name and designation without one. */
class StaffItemClickHandler(private val fragment: StaffHierarchyFragment) :
    (SchoolIntroductionModel.Staff.EmpColl) -> Unit {
    override fun invoke(employee: SchoolIntroductionModel.Staff.EmpColl) {
        val path = employee.imagePath
        if (path.isNullOrEmpty()) fragment.showMessage("${employee.name}, ${employee.designation.orEmpty()}")
        else StfalconImageViewer.Builder(fragment.requireContext(), listOf(path), ImageLoaderConfig(false)).show()
    }
}
