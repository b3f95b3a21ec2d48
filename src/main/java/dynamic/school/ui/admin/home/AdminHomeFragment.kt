package dynamic.school.ui.admin.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import dynamic.school.base.BaseFragment
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel
import dynamic.school.databinding.FragmentHomeBinding
import dynamic.school.ui.teacher.home.SubCategoryItem

/** The admin's home: feature cards whose tiles open the admin screens, and the licence card. */
class AdminHomeFragment : BaseFragment(), HomeCardMapper {

    lateinit var binding: FragmentHomeBinding

    val adapter by lazy {
        HomeCategoryAdapter(this) { id -> NavHostFragment.findNavController(this).navigate(id) }
    }

    override fun getItems(card: HomeCategoryCardModel) = TILES[card.title].orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding.tvWelcome.text = "Welcome, ${UserSession.loginResponse?.name ?: "Admin"}"
        binding.rvCategories.adapter = adapter
        if (adapter.cards.isEmpty()) {
            TILES.forEach { (title, tiles) ->
                adapter.cards.add(HomeCategoryCardModel(title, "${tiles.size} items", R.color.primaryColor, true, true))
            }
            adapter.cards.add(HomeCategoryCardModel(R.string.a_license_subscription, "", R.color.green_primary, true, true))
        }
        return binding.root
    }

    private companion object {
        val TILES = linkedMapOf(
            R.string.home_dashboard to listOf(
                SubCategoryItem(R.id.dashboard1Fragment, "Dashboard"),
                SubCategoryItem(R.id.studentAnalysisFragment, "Student analysis"),
                SubCategoryItem(R.id.eventCalendarFragment, "Event calendar"),
            ),
            R.string.home_attendance to listOf(
                SubCategoryItem(R.id.dayWiseStudentAttendanceFragment, "Daily attendance"),
                SubCategoryItem(R.id.monthlyStudentAttendanceFragment, "Monthly attendance"),
                SubCategoryItem(R.id.leaveRequestListFragment, "Leave requests"),
            ),
            R.string.home_students to listOf(
                SubCategoryItem(R.id.stdList2Fragment, "Student list"),
                SubCategoryItem(R.id.studentListGenderFragment, "Students by gender"),
                SubCategoryItem(R.id.qrScanFragment, "Scan student QR"),
            ),
            R.string.home_fees to listOf(
                SubCategoryItem(R.id.dailyFeeCollectionFragment, "Daily collection"),
                SubCategoryItem(R.id.headingWiseFeeCollectionFragment, "Heading-wise collection"),
                SubCategoryItem(R.id.dueReportFragment, "Due report"),
            ),
            R.string.home_exams to listOf(
                SubCategoryItem(R.id.examReportFragment, "Exam report"),
                SubCategoryItem(R.id.classAndSectionWiseTopperFragment, "Class / section toppers"),
                SubCategoryItem(R.id.examOrSubjectTopperFragment, "Exam / subject toppers"),
                SubCategoryItem(R.id.hwComparisonFragment, "Homework comparison"),
                SubCategoryItem(R.id.hwSummaryFragment, "Homework summary"),
            ),
            R.string.home_accounts to listOf(
                SubCategoryItem(R.id.balanceSheetFragment, "Balance sheet"),
                SubCategoryItem(R.id.cashAndBankBookFragment, "Cash & bank book"),
                SubCategoryItem(R.id.dayBookFragment, "Day book"),
                SubCategoryItem(R.id.ledgerVoucherFragment, "Ledger voucher"),
                SubCategoryItem(R.id.profitAndLossFragment, "Profit & loss"),
                SubCategoryItem(R.id.stockLedgerFragment, "Stock ledger"),
                SubCategoryItem(R.id.trialBalanceFragment, "Trial balance"),
            ),
            R.string.home_communication to listOf(
                SubCategoryItem(R.id.smsNotificationAdminFragment, "SMS / notification"),
                SubCategoryItem(R.id.callLogFragment, "Call log"),
                SubCategoryItem(R.id.visitorsBookFragment, "Visitors book"),
                SubCategoryItem(R.id.postalLogFragment, "Postal log"),
            ),
            R.string.home_facilities to listOf(
                SubCategoryItem(R.id.hostelListFragment, "Hostels"),
                SubCategoryItem(R.id.adminLibraryFragment, "Library"),
                SubCategoryItem(R.id.transportListFragment, "Transport"),
                SubCategoryItem(R.id.transportRoutesFragment, "Transport routes"),
                SubCategoryItem(R.id.allowedOrBlockedIpListFragment, "Allowed / blocked IPs"),
            ),
            R.string.home_staff to listOf(
                SubCategoryItem(R.id.leaveBalanceFragment, "Staff leave balance"),
                SubCategoryItem(R.id.my_leave_list, "My leave"),
                SubCategoryItem(R.id.updatePasswordFragment, "Change password"),
            ),
        )
    }
}
