package dynamic.school.ui.admin.home

import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.HomeFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel

/** The admin's home: feature cards whose tiles open the admin screens, and the licence card. */
class AdminHomeFragment : HomeFragment(TILES), HomeCardMapper {
    override fun getItems(card: HomeCategoryCardModel) = tilesOf(card)

    override fun bindCards(list: RecyclerView) {
        list.adapter = HomeCategoryAdapter(this, ::open).apply {
            cards += cardModels(R.color.card_header)
            cards += HomeCategoryCardModel(R.string.a_license_subscription, "", R.color.card_licence, true, true)
        }
    }

    private companion object {
        val TILES = mapOf(
            R.string.home_dashboard to listOf(
                R.id.dashboard1Fragment, R.id.studentAnalysisFragment, R.id.eventCalendarFragment, R.id.dayWiseStudentAttendanceFragment,
                R.id.monthlyStudentAttendanceFragment, R.id.leaveRequestListFragment, R.id.stdList2Fragment,
                R.id.studentListGenderFragment, R.id.qrScanFragment,
            ),
            R.string.home_fees to listOf(
                R.id.dailyFeeCollectionFragment, R.id.headingWiseFeeCollectionFragment, R.id.dueReportFragment, R.id.balanceSheetFragment,
                R.id.cashAndBankBookFragment, R.id.dayBookFragment, R.id.ledgerVoucherFragment, R.id.profitAndLossFragment,
                R.id.stockLedgerFragment, R.id.trialBalanceFragment,
            ),
            R.string.home_exams to listOf(
                R.id.examReportFragment, R.id.classAndSectionWiseTopperFragment, R.id.examOrSubjectTopperFragment,
                R.id.hwComparisonFragment, R.id.hwSummaryFragment,
            ),
            R.string.home_office to listOf(
                R.id.smsNotificationAdminFragment, R.id.callLogFragment, R.id.visitorsBookFragment, R.id.postalLogFragment,
                R.id.hostelListFragment, R.id.adminLibraryFragment, R.id.transportListFragment, R.id.transportRoutesFragment,
                R.id.allowedOrBlockedIpListFragment, R.id.leaveBalanceFragment, R.id.my_leave_list, R.id.updatePasswordFragment,
            ),
        )
    }
}
