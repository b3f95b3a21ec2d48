/*
 * Drives the admin dashboard screen. onCreate gives the activity-scoped DashboardViewModel its
 * apiService and injects the event calendar view model, and onCreateView inflates the binding.
 * onViewCreated then starts each data load as a liveData coroutine observed with
 * viewLifecycleOwner. Each result goes to an observer or handler that writes back into this
 * fragment's binding or eventCalendarAdapter. Calendar range changes request school events, which
 * fill both the calendar widget and the events list.
 */
package dynamic.school.ui.admin.dashboard.one

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.melderel.widget.CalendarSettings
import com.melderel.widget.DispatchingClickListener
import com.elmenix.merocalendar.CalendarChangeListener
import com.elmenix.merocalendar.enum.CalendarType
import com.elmenix.merocalendar.enum.LanguageType
import com.elmenix.merocalendar.model.DateModel
import com.elmenix.ridegps.ResourceObserver
import com.elmenix.ridegps.StdDailyAttendanceObserver
import dynamic.school.MyApp
import dynamic.school.base.AppConfig
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ForDateModel
import dynamic.school.data.model.adminmodel.EmpDailyBioAttParam
import dynamic.school.data.model.adminmodel.EmployeeDailyAttendanceResponse
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentAdminDashboard1Binding
import dynamic.school.di.AppInjector
import dynamic.school.ui.admin.dashboard.AdminDashboardCoroutine
import dynamic.school.ui.admin.dashboard.AdminDashboardFeaturesCoroutine
import dynamic.school.ui.admin.dashboard.BirthDayListCoroutine
import dynamic.school.ui.admin.dashboard.DashboardViewModel
import dynamic.school.ui.admin.dashboard.emitEmpDailyBioAttendance
import dynamic.school.ui.admin.dashboard.emitStdDailyBioAttendance
import dynamic.school.ui.common.eventcalendar.EventCalendarAdapter
import dynamic.school.ui.common.eventcalendar.EventCalendarViewModel
import dynamic.school.utils.DateFormatHelper
import kotlinx.coroutines.Dispatchers
import java.util.Calendar

class Dashboard1Fragment : BaseFragment() {
    /**
     * This is assigned in onCreateView and left public because BirthdayListBinder,
     * SchoolEventsHandler and the observers write into it, so touching it before the view is
     * created throws.
     */
    lateinit var binding: FragmentAdminDashboard1Binding
    /**
     * It is scoped to the activity, so other fragments of the same activity share this instance.
     * It is lazy because requireActivity only works once the fragment is attached.
     */
    private val dashboardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DashboardViewModel::class.java)
    }

    private val eventCalendarViewModel by lazy {
        ViewModelProvider(requireActivity()).get(EventCalendarViewModel::class.java)
    }

    /**
     * It is public so SchoolEventsHandler can push event data into the same instance that
     * loadSchoolEvents attaches to rvEvents.
     */
    val eventCalendarAdapter by lazy {
        EventCalendarAdapter(EventCalendarListener(this))
    }

    private val pagerAdapter: FeeHeadingAdapter by lazy {
        FeeHeadingAdapter {

        }
    }

    /**
     * This exposes the private view model to callers under the JVM method name
     * dashboardViewModelOf.
     */
    @JvmName("dashboardViewModelOf")
    fun getDashboardViewModel() = dashboardViewModel

    var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apiService must be set here, before onViewCreated's coroutines call
        // dashboardViewModel.apiService. Because the view model is activity-scoped, this replaces
        // any service set earlier for the same activity.
        dashboardViewModel.apiService =
            (MyApp.appComponent() as AppInjector).apiServiceProvider.get()
        (MyApp.appComponent() as AppInjector).inject(eventCalendarViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_admin_dashboard_1, container, false
        )
        return binding.root
    }

    private fun bindEventCalendar() {
        // Each range change builds a request from the first and last visible dates and observes a
        // new LiveData. Its events reach SchoolEventsHandler together with that same request.
        binding.calendarView.listener = object : CalendarChangeListener {
            override fun onDateRangeChanged(
                first: DateModel,
                last: DateModel,
                firstPos: Int,
                currentPos: Int
            ) {
                val eventRequestParam = EventRequestParam(first.date, last.date, 0)
                eventCalendarViewModel.getSchoolEvents(eventRequestParam)
                    .observe(viewLifecycleOwner,
                        ResourceObserver(this@Dashboard1Fragment,
                            SchoolEventsHandler(this@Dashboard1Fragment, eventRequestParam)))
            }
        }
        // Type, language and first weekday must be set before build(). The first weekday is 7 when
        // the week starts on Saturday and 1 otherwise.
        binding.calendarView.apply {
            calenderType = if (AppConfig.isBsDate) CalendarType.BS else CalendarType.AD
            languageType = if (AppConfig.languageCode == "ne") LanguageType.NEPALI_NP
            else LanguageType.ENGLISH_US
            firstDayOfWeek =
                if (CalendarSettings.startsWeekOnSaturday(requireContext())) 7 else 1
            build()
        }
    }

    private fun loadSchoolEvents() {
        binding.rvEvents.adapter = eventCalendarAdapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calendar.HOUR_OF_DAY picks the part of the day for the greeting
        val hourOfDay = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // HOUR_OF_DAY is 0..23. Hours 1–11 give Morning, 12–16 Afternoon, 17–20 Evening and 21–23
        // and 0 Night.
        binding.layoutGreeting.tvGreeting.text = "Good ${
            when {
                hourOfDay == 0 -> "Night"
                hourOfDay in 1..11 -> "Morning"
                hourOfDay <= 16 -> "Afternoon"
                hourOfDay <= 20 -> "Evening"
                hourOfDay <= 24 -> "Night"
                else -> ""
            }
        } Admin!"
        // The tabs are linked to the pager before any adapter exists, and BirthdayListBinder sets
        // the adapter later, once the birthday list arrives.
        binding.tabBirthday.setupWithViewPager(binding.vpBirthday)
        liveData(block = BirthDayListCoroutine(dashboardViewModel))
            .observe(viewLifecycleOwner, ResourceObserver(this, BirthdayListBinder(this)))

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.btnToggleAmount.setOnClickListener(DispatchingClickListener(this))
        bindEventCalendar()
        loadSchoolEvents()

        binding.rvFeeHeading.adapter = pagerAdapter
        // The features and summary loads run on Dispatchers.IO. Their observers are tied to
        // viewLifecycleOwner, so updates stop once the view is destroyed.
        liveData(Dispatchers.IO,
            block = AdminDashboardFeaturesCoroutine(dashboardViewModel)).observe(viewLifecycleOwner,
            DashboardObserver(this, binding, 0))
        liveData(Dispatchers.IO,
            block = AdminDashboardCoroutine(dashboardViewModel)).observe(viewLifecycleOwner,
            DashboardObserver(binding, this))
        // The date is computed once, outside the coroutine, so the request holds a fixed value
        // captured by the block.
        val empDailyBioAttParam = EmpDailyBioAttParam(DateFormatHelper.getDate(0), 1)
        liveData<Resource<EmployeeDailyAttendanceResponse>>(Dispatchers.IO) {
            emitEmpDailyBioAttendance(dashboardViewModel, empDailyBioAttParam)
        }.observe(viewLifecycleOwner, DashboardObserver(this, binding, 2))
        val forDateModel = ForDateModel(DateFormatHelper.getDate(0))
        // Student attendance uses a ForDateModel with the same date helper result as the employee
        // request, but it has its own observer type.
        liveData<Resource<StudentDailyBioAttendanceResponse>>(Dispatchers.IO) {
            emitStdDailyBioAttendance(dashboardViewModel, forDateModel)
        }.observe(viewLifecycleOwner, StdDailyAttendanceObserver(this))

    }

    /**
     * Each argument goes straight into the matching summary TextView in order, first to fifth, and
     * a null argument is passed to the TextView as is.
     */
    fun setSummaryTexts(
        text1: String?,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?
    ) {
        with(binding) {
            tvSummaryFirst.text = text1
            tvSummarySecond.text = text2
            tvSummaryThird.text = text3
            tvSummaryFourth.text = text4
            tvSummaryFifth.text = text5
        }
    }

    val hiddenAmountMask: String = "*********"

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
