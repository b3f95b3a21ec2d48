/*
 * Declares admin list screens that each show one adapter from its own package. Except for the
 * hostel list, each passes AdminListFragment a factory, so every new view gets a fresh adapter.
 */
package dynamic.school.ui.admin

import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.admin.hostellist.HostelListAdapter
import dynamic.school.ui.admin.hostellist.buildinglist.BuildingListAdapter
import dynamic.school.ui.admin.hworassignment.comparision.ComparisonAdapter
import dynamic.school.ui.admin.hworassignment.summary.SummaryAdapter
import dynamic.school.ui.admin.library.LibraryAdapter
import dynamic.school.ui.admin.postallog.PostalLogAdapter

// Screens whose adapters hold fixed sample rows (no server data).

/** Admin › Hostels: a tap on a hostel opens the buildings. */
class HostelListFragment : AdminListFragment() {
    override fun bind() {
        // Every tapped hostel opens the same building list, since no argument is passed;
        // super.bind is skipped, so lines is never attached.
        binding.rvList.adapter = HostelListAdapter { nav(R.id.buildingListFragment) }
    }
}

/** Admin › Hostels › Buildings: cards that expand to their floors. */
class BuildingListFragment : AdminListFragment({ BuildingListAdapter { } })

/** Admin › Homework/assignment comparison. */
class HwComparisonFragment : AdminListFragment({ ComparisonAdapter { } })

/** Admin › Homework/assignment summary: expandable rows. */
class HwSummaryFragment : AdminListFragment({ SummaryAdapter { } })

/** Admin › Library book list. */
class AdminLibraryFragment : AdminListFragment({ LibraryAdapter { } })

/** Admin › Postal log. */
class PostalLogFragment : AdminListFragment({ PostalLogAdapter { } })
