/*
 * StaffHierarchyFragment keeps the school-introduction LiveData in a field and hands it to
 * ResourceObserver. StaffLevelAdapter shows one row per staff level, each with a nested
 * EmployeeAdapter filled from that level's empColl. FounderItemClickHandler matches a founder's
 * name to a message title in the loaded data and navigates with that index. StaffItemClickHandler
 * opens the photo through SharedClickListener, and both handlers read the fragment at tap time.
 */
package dynamic.school.ui.prelogin.staffhierarchy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel.Staff.EmpColl
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentStaffHierarchyBinding
import dynamic.school.databinding.ItemEmployeeBinding
import dynamic.school.databinding.ItemStaffLevelBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.ItemsAdapter
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.vm
import dynamic.school.ui.prelogin.PreLoginViewModel
import dynamic.school.utils.ImageLoader
import dynamic.school.utils.UiUtils

/** Rows of people (photo, name, designation); a tap goes to [listener]. */
class EmployeeAdapter(listener: (EmpColl) -> Unit) : ItemsAdapter<EmpColl, ItemEmployeeBinding>(R.layout.item_employee, { b, e ->
    b.tvName.text = "${UiUtils.formatName(e.name)}\n${e.designation.orEmpty()}"
    ImageLoader.loadImage(b.imgPhoto, e.imagePath)
    b.root.setOnClickListener { listener(e) }
})

/** One row per staff level: its name and its employees; a tap on one goes to [listener]. */
class StaffLevelAdapter(listener: (EmpColl) -> Unit) :
    ItemsAdapter<SchoolIntroductionModel.Staff, ItemStaffLevelBinding>(R.layout.item_staff_level, { b, level ->
        b.tvLevel.text = level.levelName
        // A new EmployeeAdapter is built each time a level row is bound, and its items are filled
        // before it is attached.
        b.rvEmployees.adapter = EmployeeAdapter(listener).apply { items.addAll(level.empColl) }
    })

/** Tap on a founder: opens the founders' messages on that person's message. */
class FounderItemClickHandler(private val fragment: StaffHierarchyFragment) : (EmpColl) -> Unit {
    // indexOfFirst gives -1 when no title matches, and a missing value, data or list gives null,
    // turned into -1, the default of the arguments. For example, a founder whose name equals the
    // third message's title gives 2.
    override fun invoke(founder: EmpColl) = fragment.findNavController().navigate(
        R.id.action_staffHierarchyFragment_to_founderMessageFragment,
        bundleOf("selectedIndex" to fragment.introduction.value?.data?.founderMSGList?.indexOfFirst { it.title == founder.name }.let { it ?: -1 })
    )
}

/** Tap on a staff member: shows the photo full screen, if there is one. */
class StaffItemClickHandler(private val fragment: StaffHierarchyFragment) : (EmpColl) -> Unit {
    /**
     * A missing photo path is passed as an empty string.
     */
    override fun invoke(employee: EmpColl) = SharedClickListener(employee.imagePath.orEmpty()).onClick(fragment.requireView())
}

/** The head of the school, the other founders and the staff by level. */
class StaffHierarchyFragment : BoundFragment<FragmentStaffHierarchyBinding>(R.layout.fragment_staff_hierarchy) {
    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException;
     * FounderItemClickHandler reads it on every tap.
     */
    lateinit var introduction: LiveData<Resource<SchoolIntroductionModel>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored before observing, so the tap handlers read the latest value of the same LiveData.
        introduction = vm<PreLoginViewModel>().getSchoolIntroduction()
        introduction.observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
