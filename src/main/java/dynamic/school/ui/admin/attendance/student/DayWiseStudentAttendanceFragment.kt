/*
 * Shows students' biometric attendance for a day, a class section and a month. All three screens
 * take StudentAttendanceViewModel from the activity. The day-wise page loads the day from
 * DateFormatHelper.getDate(0), groups the rows by class section and opens a section through
 * ClassSectionNavigator. The class-wise page observes mutableDailyAttendance and starts its own
 * daily load when nothing is held yet. The monthly page requests the current year and month and
 * lists one line per student.
 */
package dynamic.school.ui.admin.attendance.student

import androidx.lifecycle.*
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ForDateModel
import dynamic.school.data.model.adminmodel.*
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse.DataColl
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.*
import dynamic.school.ui.admin.*
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.utils.DateFormatHelper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers

/** Students' biometric attendance; activity-scoped, so the class-wise page sees the day-wise load. */
class StudentAttendanceViewModel : BaseViewModel() {
    /**
     * Read by ClassWiseStudentAttendanceFragment: null means no daily response is held yet, which
     * makes that page start its own load.
     */
    val mutableDailyAttendance = MutableLiveData<StudentDailyBioAttendanceResponse>()

    // On the main dispatcher: the coroutine stores the response with setValue.
    fun getDailyAttendance(date: ForDateModel) =
        liveData<Resource<StudentDailyBioAttendanceResponse>> { DailyBioAttendanceCoroutine(this@StudentAttendanceViewModel, date)(this) }

    /**
     * Unlike the daily load, this runs on Dispatchers.IO. Each call builds a new LiveData that
     * starts its own request when observed.
     */
    fun getMonthlyAttendance(request: StudentMonthlyBioAttendanceReqModel) =
        liveData<Resource<StudentMonthlyBioAttendanceResponse>>(Dispatchers.IO) { MonthlyBioAttendanceCoroutine(this@StudentAttendanceViewModel, request)(this) }
}

/** A day's student biometric attendance per class section; a tapped section opens its detail. */
class DayWiseStudentAttendanceFragment : AdminFragment<FragmentAdminDayAttendanceBinding>(R.layout.fragment_admin_day_attendance) {
    override fun bind() {
        // The same day string is shown in the header and sent in the request, so the two always
        // agree.
        val day = DateFormatHelper.getDate(0)
        val adapter = LineAdapter()
        binding.tvSelectedDay.text = day
        binding.rvClassSections.adapter = adapter
        binding.btnMonthly.setOnClickListener { nav(R.id.monthlyStudentAttendanceFragment) }
        // Taking the view model from the activity lets the class-wise page find the response this
        // load leaves behind.
        ViewModelProvider(requireActivity())[StudentAttendanceViewModel::class.java].getDailyAttendance(ForDateModel(day))
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: StudentDailyBioAttendanceResponse ->
                val sections = r.dataColl.groupBy { it.classSec }
                adapter.lines = sections.map { (section, rows) ->
                    val c = StudentDailyBioAttendanceResponse.attendanceCount(rows)
                    "$section: present ${c.present}/${c.total}, absent ${c.absent}, leave ${c.leave}"
                }
                // The tap position indexes the keys of the same map the lines came from, so a tap
                // on the third line opens the third section.
                adapter.onClick = { ClassSectionNavigator(this)(sections.keys.elementAt(it)) }
            })
    }
}

/** Head counts and students of one class section on one day (args classSection, selectedDay). */
class ClassWiseStudentAttendanceFragment : AdminFragment<FragmentExamTabsBinding>(R.layout.fragment_exam_tabs, true) {
    /**
     * Both fields come from the fragment arguments; a missing key gives an empty string, never
     * null.
     */
    data class Selection(val classSection: String, val selectedDay: String)

    fun getSelection() = Selection(arguments?.getString("classSection").orEmpty(), arguments?.getString("selectedDay").orEmpty())

    override fun bind() {
        val vm = ViewModelProvider(requireActivity())[StudentAttendanceViewModel::class.java]
        /**
         * Observing the shared holder first means a response stored by either page's load reaches
         * this screen.
         */
        vm.mutableDailyAttendance.observe(viewLifecycleOwner, ResourceObserver(binding, this))
        // Opened without the day-wise page: load the day, which fills mutableDailyAttendance.
        if (vm.mutableDailyAttendance.value == null) {
            // The empty handler only keeps the returned LiveData observed so the load runs; the
            // data shows through mutableDailyAttendance, as the note on getDailyAttendance says.
            vm.getDailyAttendance(ForDateModel(getSelection().selectedDay)).observe(viewLifecycleOwner, ResourceObserver(this) { _: Any -> })
        }
    }
}

/** This month's biometric attendance totals per student. */
class MonthlyStudentAttendanceFragment : AdminListFragment() {
    override fun bind() {
        super.bind()
        // Calendar months count from 0, hence the +1 below: January is sent as 1 and December as
        // 12.
        val now = Calendar.getInstance()
        ViewModelProvider(requireActivity())[StudentAttendanceViewModel::class.java]
            .getMonthlyAttendance(StudentMonthlyBioAttendanceReqModel(0, 0, now[Calendar.YEAR], now[Calendar.MONTH] + 1))
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: StudentMonthlyBioAttendanceResponse ->
                lines.lines = r.dataColl.map { "${it.rollNo}. ${it.name}: present ${it.present}, absent ${it.absent}, leave ${it.leave}" }
                // A tap only builds a NoOpDataHandler for the row at that index. r is captured, so
                // taps always index the list these lines came from.
                lines.onClick = { NoOpDataHandler(r.dataColl[it]) }
            })
    }
}

/** One row per student of a class section: roll number, name, attendance and in-time. */
class StudentAttendanceAdapter(students: List<DataColl>, onClick: (DataColl) -> Unit) : LineAdapter() {
    init {
        // Line i and the tap at position i both use students[i], so rows and taps stay aligned.
        lines = students.map { "${it.rollNo}. ${it.name}: ${it.attendance} ${DateFormatHelper.formatTime(it.inTime)}" }
        this.onClick = { onClick(students[it]) }
    }
}

/** Tapping a student row does nothing. */
object StudentAttendanceItemClick : (DataColl) -> Unit {
    override fun invoke(student: DataColl) {}
}
