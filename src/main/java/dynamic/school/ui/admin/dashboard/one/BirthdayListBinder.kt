/*
 * Turns a birthday list response into the birthday pager's content when ResourceObserver hands it
 * over. It builds one page per group, employees and then students, and reaches into the fragment's
 * binding. For that reason it may run only after the fragment's view exists.
 */
package dynamic.school.ui.admin.dashboard.one

import dynamic.school.base.TabPagerAdapter
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.BirthdayListResponse
import dynamic.school.ui.student.dashboard.PersonListFragment

class BirthdayListBinder(private val dashboard1Fragment: Dashboard1Fragment) :
    (BirthdayListResponse) -> Unit {
    override fun invoke(response: BirthdayListResponse) {
        // The titles list must stay in the same order as the fragments, because the first title
        // labels employeeColl and the second labels studentColl.
        dashboard1Fragment.binding.vpBirthday.adapter = TabPagerAdapter(
            dashboard1Fragment.childFragmentManager,
            listOf(
                PersonListFragment(response.employeeColl),
                PersonListFragment(
                    response.studentColl
                )
            ),
            listOf(dashboard1Fragment.getString(R.string.teachers),
                dashboard1Fragment.getString(R.string.students))
        )
    }
}
