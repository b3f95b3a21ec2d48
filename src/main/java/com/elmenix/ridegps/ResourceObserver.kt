/*
 * Routes LiveData emissions from many screens through one Observer class, so each screen can react
 * to its own data without a separate observer type. Each constructor stores a screen object as
 * target, a second value as argument, and a kind code. onChanged switches on kind, casts target,
 * argument and the emission back to the types that constructor took, and then updates that
 * screen's views, adapters or state. Most branches expect a Resource wrapper: a success with
 * non-null data updates the screen, an error usually shows the exception message, and other
 * statuses do nothing. Some branches start further loads, as kinds 8 and 9 do through
 * EvaluationObserver and kind 20 through a new ResourceObserver built as kind 22, so an observer
 * must be attached only to LiveData whose emissions match its kind's casts.
 */
package com.elmenix.ridegps

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.google.maps.model.TravelMode
import com.elmenix.merocalendar.model.EventModel
import com.elmenix.ridegps.data.httpapi.model.RouteModel
import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.base.BaseFragment
import dynamic.school.base.FilterAdapter
import dynamic.school.base.TabPagerAdapter
import dynamic.school.data.enums.AdminDashboardFeature
import dynamic.school.data.enums.HomeWorkOrAssignment
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.ExamScheduleResModel
import dynamic.school.data.model.ExamTypeIdModel
import dynamic.school.data.model.StudentByQrCodeResponse
import dynamic.school.data.model.adminmodel.AdminStudentListModel
import dynamic.school.data.model.adminmodel.ClassSectionIdModel
import dynamic.school.data.model.adminmodel.StudentAnalysisModel
import dynamic.school.data.model.adminmodel.StudentDailyBioAttendanceResponse
import dynamic.school.data.model.adminmodel.StudentDuesListModel
import dynamic.school.data.model.adminmodel.fee.DailyCollectionModel
import dynamic.school.data.model.adminmodel.fee.HeadingWiseFeeCollModel
import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.data.model.commonmodel.onlineclass.ClassGroupModel
import dynamic.school.data.model.commonmodel.onlineclass.RunningClassModel
import dynamic.school.data.model.commonmodel.onlineclass.StartClassRequestModel
import dynamic.school.data.model.commonmodel.onlineclass.StartClassResponseModel
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel
import dynamic.school.data.model.studentmodel.StudentGetExamConfigurationResponse
import dynamic.school.data.model.teachermodel.GetStudentAttReqModel
import dynamic.school.data.model.teachermodel.StudentAttFetchResModel
import dynamic.school.data.model.teachermodel.StudentListResModel
import dynamic.school.data.model.teachermodel.SubjectModel
import dynamic.school.data.model.teachermodel.homework.HomeworkDetailsModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentAdminDashboardBinding
import dynamic.school.databinding.FragmentDailyFeeCollectionBinding
import dynamic.school.databinding.FragmentExamMarksBinding
import dynamic.school.databinding.FragmentExamTabsBinding
import dynamic.school.databinding.FragmentGradeEvaluationBinding
import dynamic.school.databinding.FragmentHeadingWiseFeeBinding
import dynamic.school.databinding.FragmentStudentAnalysisBinding
import dynamic.school.databinding.FragmentStudentGenderBinding
import dynamic.school.ui.MainActivity
import dynamic.school.ui.admin.analysis.ExamSchedulePagerAdapter
import dynamic.school.ui.admin.analysis.StudentAnalysisFragment
import dynamic.school.ui.admin.attendance.student.ClassWiseStudentAttendanceFragment
import dynamic.school.ui.admin.attendance.student.StudentAttendanceAdapter
import dynamic.school.ui.admin.attendance.student.StudentAttendanceItemClick
import dynamic.school.ui.admin.dashboard.two.Dashboard2Fragment
import dynamic.school.ui.admin.duereport.DueReportFragment
import dynamic.school.ui.admin.duereport.DueSearchQueryListener
import dynamic.school.ui.admin.examreportevaluation.examwise.LoadGradeEvaluation
import dynamic.school.ui.admin.examreportevaluation.examwise.LoadMarksEvaluation
import dynamic.school.ui.admin.examreportevaluation.examwise.grade.GradeEvaluationFragment
import dynamic.school.ui.admin.examreportevaluation.examwise.marks.MarksEvaluationFragment
import dynamic.school.ui.admin.examreporttopper.ClassAndSectionWiseTopperFragment
import dynamic.school.ui.admin.examreporttopper.ClassWiseTopperCallback
import dynamic.school.ui.admin.examreporttopper.ExamOrSubjectTopperFragment
import dynamic.school.ui.admin.examreporttopper.SectionWiseTopperCallback
import dynamic.school.ui.admin.examreporttopper.ToppersFragment
import dynamic.school.ui.admin.feecollection.daily.DailyFeeCollectionFragment
import dynamic.school.ui.admin.feecollection.daily.FeeHeadingAdapter
import dynamic.school.ui.admin.feecollection.daily.FeeHeadingItemClick
import dynamic.school.ui.admin.feecollection.headingwise.HeadingWiseFeeCollectionFragment
import dynamic.school.ui.admin.feecollection.headingwise.HeadingWiseQueryListener
import dynamic.school.ui.admin.feecollection.headingwise.HeadingWiseSortListener
import dynamic.school.ui.admin.studentlist.all.StudentGroupType
import dynamic.school.ui.admin.studentlist.gender.StudentListGenderFragment
import dynamic.school.ui.admin.studentlist.stdlist2.StdList2Fragment
import dynamic.school.ui.common.eventcalendar.EventCalendarFragment
import dynamic.school.ui.common.eventcalendar.EventListAdapter
import dynamic.school.ui.common.onlineexamdetails.OnlineExamAdapter
import dynamic.school.ui.common.onlineexamdetails.OnlineExamDetailsFragment
import dynamic.school.ui.common.qr.scan.QrScanFragment
import dynamic.school.ui.common.qr.scan.ScanResultCallback
import dynamic.school.ui.student.attendance.StudentAttendanceFragment
import dynamic.school.ui.teacher.attendance.addattendance.AddAttendanceFragment
import dynamic.school.ui.teacher.attendance.addattendance.StudentAttendanceLoader
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClassWiseAttSummaryFragment
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClassWiseClickListener
import dynamic.school.ui.teacher.homeworkandassignment.homeworkdetails.classwisehwbulkcheck.ClasswiseHwBulkCheckFragment
import dynamic.school.ui.teacher.onlineclass.addClass.AddClassFragment
import dynamic.school.ui.teacher.onlineclass.addClass.ClassGroupSelectedListener
import dynamic.school.ui.teacher.onlineclass.showOnlineClass.OnlineClassListFragment
import dynamic.school.ui.teacher.teacherdetails.TeacherProfileFragment
import dynamic.school.ui.teacher.timetable.examtimetable.ExamTimetableFragment
import dynamic.school.utils.BarChartHelper
import dynamic.school.utils.DateFormatHelper
import dynamic.school.utils.PieChartHelper
import dynamic.school.utils.StudentQrHelper
import dynamic.school.utils.UiUtils
import dynamic.school.utils.chart.BarMarkerView
import dynamic.school.utils.chart.ChartLegendAdapter
import dynamic.school.utils.showToast
import java.io.File
import java.util.Locale
import timber.log.Timber

/**
 * SetTextI18n is suppressed because many branches set texts built by string templates, and
 * UNCHECKED_CAST because onChanged casts Any? values to generic types such as Resource<List<...>>.
 * An instance keeps only the three fields set by its constructor, so one observer can handle any
 * number of emissions from the same LiveData.
 */
@SuppressLint("SetTextI18n")
@Suppress("UNCHECKED_CAST")
class ResourceObserver : Observer<Any?> {
    /**
     * The screen, binding, list or adapter that the branch for kind updates; its real type depends
     * on which constructor ran, and onChanged casts it back without checking.
     */
    val target: Any?
    val argument: Any?
    val kind: Int

    // ── DriverMapsActivity observer ──────────────────────────────────────────
    constructor(target: DriverMapsActivity, argument: Function1<*, *>) {
        // The callback receives the same point list that is copied into the activity's locations.
        kind = 0; this.target = target; this.argument = argument
    }

    // ── UserMapsActivity observer: draws route and pick-up markers on map ────
    constructor(target: List<RouteModel>, activity: UserMapsActivity) {
        // The route list is searched by routeId on every driver-location emission, so it must
        // already hold the route the driver reports.
        kind = 1; this.target = target; this.argument = activity
    }

    // ── Dashboard2Fragment observer: show/hide cards by feature ───────────────
    constructor(target: Dashboard2Fragment, argument: FragmentAdminDashboardBinding) {
        kind = 6; this.target = target; this.argument = argument
    }

    // ── BaseFragment generic observer ────────────────────────────────────────
    constructor(target: BaseFragment, argument: Function1<*, *>) {
        // Used by any BaseFragment; the callback gets only non-null success data, after the
        // fragment's progress is hidden.
        kind = 2; this.target = target; this.argument = argument
    }

    // ── MainActivity: open running class link ────────────────────────────────
    constructor(target: MainActivity, argument: RunningClassModel) {
        // The class link comes from this model, not from the emitted response; the response only
        // decides whether the link is opened.
        kind = 3; this.target = target; this.argument = argument
    }

    // ── StudentAnalysisFragment: populate pie chart ───────────────────────────
    constructor(target: FragmentStudentAnalysisBinding, argument: StudentAnalysisFragment) {
        // The binding receives the total text, while the fragment supplies the strings, its own
        // pie chart binding and the legend adapter.
        kind = 4; this.target = target; this.argument = argument
    }

    // ── ClassWiseStudentAttendanceFragment: populate headcount tables ─────────
    constructor(target: FragmentExamTabsBinding, argument: ClassWiseStudentAttendanceFragment) {
        // The binding receives the headcount table; the fragment supplies the class-section
        // selection the emission is filtered by.
        kind = 5; this.target = target; this.argument = argument
    }

    // ── DueReportFragment: render due list + search ───────────────────────────
    constructor(target: DueReportFragment, argument: String?) {
        // The argument is a class label; kind 7 keeps the part before the first dash, so "10 - A"
        // selects class 10.
        kind = 7; this.target = target; this.argument = argument
    }

    // ── GradeEvaluationFragment: load evaluation of selected exam ─────────────
    constructor(target: FragmentGradeEvaluationBinding, argument: GradeEvaluationFragment) {
        // The binding gets the evaluation title; the fragment supplies the view model and view
        // lifecycle for the load started on each emission.
        kind = 8; this.target = target; this.argument = argument
    }

    // ── MarksEvaluationFragment: load evaluation of selected exam ─────────────
    constructor(target: FragmentExamMarksBinding, argument: MarksEvaluationFragment) {
        // Same pairing as the grade constructor, with the marks binding and fragment.
        kind = 9; this.target = target; this.argument = argument
    }

    // ── ClassAndSectionWiseTopperFragment: set up topper tabs ─────────────────
    constructor(target: ClassAndSectionWiseTopperFragment, argument: Function0<*>) {
        // The function runs only after a successful, non-null configuration has set up both topper
        // tabs.
        kind = 10; this.target = target; this.argument = argument
    }

    // ── ExamOrSubjectTopperFragment: store exam configuration ─────────────────
    constructor(target: ExamOrSubjectTopperFragment, argument: Function0<*>) {
        // The function runs only after a successful, non-null configuration has been stored in the
        // shared view model.
        kind = 11; this.target = target; this.argument = argument
    }

    // ── DailyFeeCollectionFragment: totals, chart and headings ────────────────
    constructor(target: DailyFeeCollectionFragment, argument: FragmentDailyFeeCollectionBinding) {
        kind = 12; this.target = target; this.argument = argument
    }

    // ── HeadingWiseFeeCollectionFragment: totals, chart, search and sort ──────
    constructor(target: HeadingWiseFeeCollectionFragment, argument: FragmentHeadingWiseFeeBinding) {
        kind = 13; this.target = target; this.argument = argument
    }

    // ── StudentListGenderFragment: boys/girls bar chart ───────────────────────
    constructor(target: StudentListGenderFragment, argument: FragmentStudentGenderBinding) {
        kind = 14; this.target = target; this.argument = argument
    }

    // ── StdList2Fragment: group students by class and section ─────────────────
    constructor(target: StdList2Fragment, argument: ClassSectionIdModel?) {
        // A non-null id makes the kind 15 branch skip its success handling; only hideProgress
        // still runs.
        kind = 15; this.target = target; this.argument = argument
    }

    // ── EventCalendarFragment: show events on calendar ────────────────────────
    constructor(target: EventCalendarFragment, argument: EventRequestParam) {
        // The request parameter is logged and passed with the events to EventListAdapter.submit.
        kind = 16; this.target = target; this.argument = argument
    }

    // ── OnlineExamDetailsFragment: list upcoming exams ────────────────────────
    constructor(target: OnlineExamAdapter, argument: OnlineExamDetailsFragment) {
        // The adapter is the target that is filled; the fragment only supplies the RecyclerView
        // and a context.
        kind = 17; this.target = target; this.argument = argument
    }

    // ── QrScanFragment: show scanned student ──────────────────────────────────
    constructor(target: QrScanFragment, argument: kotlin.jvm.internal.Ref.BooleanRef) {
        // The flag object is passed on to ScanResultCallback, so whoever holds the same reference
        // sees its changes.
        kind = 18; this.target = target; this.argument = argument
    }

    // ── StudentAttendanceFragment: show events on calendar ────────────────────
    constructor(target: StudentAttendanceFragment, argument: Function1<*, *>) {
        // The callback receives the number of events loaded, as a Double.
        kind = 19; this.target = target; this.argument = argument
    }

    // ── AddAttendanceFragment: student list, then its saved attendance ────────
    constructor(target: AddAttendanceFragment, argument: String) {
        // The argument is the attendance mode; kind 20 compares it with "subject_wise" and
        // "class_wise".
        kind = 20; this.target = target; this.argument = argument
    }

    // ── AddAttendanceFragment: subject chips ──────────────────────────────────
    constructor(target: AddAttendanceFragment, argument: ChipGroup) {
        // The chip group is emptied and refilled with one chip per subject on every success.
        kind = 21; this.target = target; this.argument = argument
    }

    // ── AddAttendanceFragment: merge fetched attendance into student list ─────
    constructor(target: AddAttendanceFragment, argument: List<*>) {
        // Built by kind 20 with the student list it just received; the list's elements are updated
        // in place.
        kind = 22; this.target = target; this.argument = argument
    }

    // ── ClassWiseAttSummaryFragment: subject chips ────────────────────────────
    constructor(target: ClassWiseAttSummaryFragment, argument: ChipGroup) {
        kind = 23; this.target = target; this.argument = argument
    }

    // ── ClasswiseHwBulkCheckFragment: homework header and list ────────────────
    constructor(target: ClasswiseHwBulkCheckFragment, argument: HomeWorkOrAssignment) {
        kind = 24; this.target = target; this.argument = argument
    }

    // ── AddClassFragment: class group spinner ─────────────────────────────────
    constructor(target: AddClassFragment, argument: ArrayList<*>) {
        // This list becomes the spinner's backing list; kind 25 clears and refills it.
        kind = 25; this.target = target; this.argument = argument
    }

    // ── OnlineClassListFragment: start class and open meeting link ────────────
    constructor(target: OnlineClassListFragment, argument: StartClassRequestModel) {
        // The request model holds the meeting link that opens after the server confirms the class
        // started.
        kind = 26; this.target = target; this.argument = argument
    }

    // ── TeacherProfileFragment: show uploaded photo ───────────────────────────
    constructor(target: TeacherProfileFragment, argument: File) {
        // The file is the local image loaded into the profile view after a successful upload
        // response.
        kind = 27; this.target = target; this.argument = argument
    }

    // ── ExamTimetableFragment: exam tabs for first class of list ──────────────
    constructor(target: ExamTimetableFragment, argument: List<*>) {
        // Only the first element is read, as the class whose exam tabs are built.
        kind = 28; this.target = target; this.argument = argument
    }

    // ── ExamTimetableFragment: exam tabs for given class ──────────────────────
    constructor(target: ExamTimetableFragment, argument: String) {
        // Kind 29 has no own branch; the final else in onChanged handles it.
        kind = 29; this.target = target; this.argument = argument
    }

    /**
     * Dispatches one emission to the branch chosen by kind. Each branch casts resource to the type
     * its screen's LiveData emits; branches that cast to a non-null type, such as kinds 0, 1, 5
     * and 17, throw if the emission is null, while kinds 4, 8 and 9 skip a null emission. A return
     * inside a branch leaves onChanged at once, skipping the rest of that branch.
     */
    override fun onChanged(resource: Any?) {
        when (kind) {
            // Driver location update: the activity's location list is replaced rather than
            // appended to, so it always mirrors the latest emitted list.
            0 -> {
                val t = target as DriverMapsActivity
                val argument = argument as (List<*>) -> Unit
                val points = resource as List<*>
                // The cast requires locations to be a mutable list at runtime, or clear and addAll
                // throw.
                val locations = t.locations as MutableList<Any?>
                locations.clear()
                locations.addAll(points)
                // Invoked after the copy, so the callback already sees the updated locations.
                argument.invoke(points)
            }

            // Passenger view: for each driver location, it finds the route with the same routeId,
            // asks the Directions API for a driving route from the route's start to its end
            // through every pick-up point, and redraws the pick-up markers.
            1 -> {
                val target = target as List<RouteModel>
                val activity = argument as UserMapsActivity
                val driverLoc = resource as UserEndRouteModel

                // No matching route ends onChanged without touching the map, so an update for
                // another route leaves the previous drawing in place.
                val currentRoute = target.find { it.routeId == driverLoc.routeId } ?: return

                // Start and end come from the stored route record, not from the driver's current
                // position.
                val originLat      = currentRoute.startPointLat
                val originLng      = currentRoute.startPointLng
                val destinationLat = currentRoute.endPointLat
                val destinationLng = currentRoute.endPointLng

                // The list starts empty and is passed only to RouteDirectionsCallback together
                // with the activity.
                val routePoints = ArrayList<com.google.maps.model.LatLng>()
                // Every pick-up point becomes a waypoint, in list order, whether or not it is
                // flagged isPickPoint; the marker loop below draws only the flagged ones.
                val wayPoints = currentRoute.pickupPointColl
                    .map { com.google.maps.model.LatLng(it.pickAtLat, it.pickAtLng) }

                // A new context is built on each emission from the map key string resource, with
                // the request base URL replaced by AppConfig.directionsUrl.
                val geoContext = GeoApiContext.Builder()
                    .apiKey(activity.resources.getString(com.elmenix.ridegps.R.string.google_maps_key))
                    .baseUrlOverride(dynamic.school.base.AppConfig.directionsUrl)
                    .build()

                val directionsApiRequest = DirectionsApi.newRequest(geoContext)
                // Coordinates are formatted with Locale.ENGLISH and eight decimals, so the decimal
                // separator is a dot whatever the device locale; 27.7 and 85.3 become
                // 27.70000000,85.30000000. setCallback sends the request asynchronously, so the
                // markers below are drawn before any route result arrives.
                directionsApiRequest.mode(TravelMode.DRIVING)
                    .origin(
                        String.format(
                            Locale.ENGLISH,
                            "%.8f,%.8f",
                            originLat,
                            originLng
                        )
                    )
                    .destination(
                        String.format(
                            Locale.ENGLISH,
                            "%.8f,%.8f",
                            destinationLat,
                            destinationLng
                        )
                    )
                    .waypoints(*wayPoints.toTypedArray())
                    .setCallback(RouteDirectionsCallback(routePoints, activity))

                // The map is cleared first, so repeated updates don't stack the markers.
                activity.mMap.clear()
                // Only points flagged isPickPoint get a marker, each using the place-marker
                // drawable and the point's name as its title.
                for (point in currentRoute.pickupPointColl) {
                    if (point.isPickPoint) {
                        val pos = LatLng(point.pickAtLat, point.pickAtLng)
                        val title = point.pickupPointName
                        val icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(
                            com.elmenix.ridegps.R.drawable.ic_place_marker
                        )
                        val markerOptions = MarkerOptions().apply {
                            position(pos)
                            // A flat marker lies against the map surface, so it tilts and rotates
                            // with the map.
                            flat(true)
                            title(title)
                            icon(icon)
                        }
                        // The info window of each marker is opened as it is added; the map shows
                        // one info window at a time, so the last flagged point's window stays
                        // open. The non-null assertion relies on addMarker returning a marker.
                        activity.mMap.addMarker(markerOptions)!!.showInfoWindow()
                    }
                }
            }

            // Generic wrapper: success data is passed to the callback only when non-null, so a
            // success with null data is dropped without notice.
            2 -> {
                val target = target as BaseFragment
                val argument = argument as (Any) -> Unit
                val resource = resource as Resource<Any>
                // hideProgress runs for every emission, whatever its status.
                target.hideProgress()
                // Loading and any other status do nothing beyond hiding progress.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            argument.invoke(data)
                        }
                    }

                    Resource.Status.ERROR -> {
                        val e = resource.exception
                        // With no exception or no message, toString turns the null into the text
                        // "null", which the toast then shows.
                        target.requireContext().showToast(e?.message.toString())
                    }

                    else -> Unit
                }
            }

            // Running class: when the server confirms success and the model's link is non-empty,
            // the link opens in an ACTION_VIEW activity.
            3 -> {
                val target = target as MainActivity
                val argument = argument as RunningClassModel
                val resource = resource as Resource<Any>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A success whose data is null shows nothing at all.
                        val data = resource.data as ApiCommonResponseModel?
                        if (data != null) {
                            // Both checks must hold; an empty link or an unsuccessful response
                            // skips straight to the message toast.
                            if (data.isSuccess && argument.link.isNotEmpty()) {
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(argument.link)
                                    target.startActivity(intent)
                                } catch (e :Exception){
                                    // Any exception from parsing or starting the activity, such as
                                    // no installed app able to open the link, ends in this toast
                                    // instead of a crash.
                                    Toast.makeText(target.applicationContext, "Link is not valid, please contact admin", Toast.LENGTH_SHORT).show()
                                }
                            }
                            // The server message is toasted on every success with data, after any
                            // attempt to open the link.
                            Toast.makeText(
                                target.applicationContext,
                                data.msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            target.applicationContext,
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Student analysis: totals noOfStudent over all rows and draws one pie slice per
            // shift; a null list leaves the screen unchanged.
            4 -> {
                val t = target as FragmentStudentAnalysisBinding
                val argument = argument as StudentAnalysisFragment
                val list = resource as List<StudentAnalysisModel>?
                if (list != null) {
                    val totalStudent = list.sumOf { it.noOfStudent }
                    // The label is the localized total_students string followed by the total, so
                    // 100 students end in ": 100".
                    t.tvTotalStudents.text = "${argument.getString(R.string.total_students)}: $totalStudent"

                    val chartData = ArrayList<PieEntry>()
                    // groupBy keeps the order in which shifts first appear, so slices and legend
                    // rows follow that order. Rows (Morning 30), (Day 20), (Morning 10) give
                    // slices Morning 40 and Day 20, with a total of 60.
                    list.groupBy { it.shift }.forEach {
                        chartData.add(
                            PieEntry(
                                it.value.sumOf { e -> e.noOfStudent }.toFloat(),
                                it.key
                            )
                        )
                    }

                    // The chart lives on the fragment's own binding, not on the target binding
                    // that holds the total label.
                    val pie = argument.binding
                    PieChartHelper.setupPieChart(
                        pie.pieChart,
                        chartData,
                        showLabelBackground = true
                    )

                    // Each legend row shows the slice count and its share: Morning 40 of 60 gives
                    // 40 / 60 * 100, about 66.67, which UiUtils.formatPercent turns into the text
                    // inside the brackets.
                    val legendItems = chartData.map { item ->
                        ChartLegendAdapter.LegendItem(
                            item.label,
                            "${item.value.toInt()}(${
                                UiUtils.formatPercent(item.value / totalStudent * 100)
                            }%)"
                        )
                    }
                    // The adapter's list is replaced in place, then notifyDataSetChanged redraws
                    // all rows.
                    argument.legendAdapter.items.apply { clear(); addAll(legendItems) }
                    argument.legendAdapter.notifyDataSetChanged()
                }
            }

            // Class-wise biometric attendance: keeps only students whose classSec equals the
            // selected class-section, counts them with
            // StudentDailyBioAttendanceResponse.attendanceCount and fills the headcount table.
            5 -> {
                val t = target as FragmentExamTabsBinding
                val argument = argument as ClassWiseStudentAttendanceFragment
                val response = resource as StudentDailyBioAttendanceResponse
                // The selection is read when each emission arrives, so the filter always uses the
                // class-section chosen at that moment.
                val students = response.dataColl.filter { it.classSec == argument.getSelection().classSection }
                val count = StudentDailyBioAttendanceResponse.attendanceCount(students)

                t.tvTotal.text = count.total.toString()
                t.tvBoys.text = count.boys.toString()
                t.tvGirls.text = count.girls.toString()
                // Each status cell shows the count followed by its percentage in brackets; a
                // present count of 12 with a percentage of 40 reads 12(40%).
                t.tvPresent.text = "${count.present}(${count.presentPercentage}%)"
                t.tvPresentBoys.text = "${count.presentBoys}(${count.presentBoysPercentage}%)"
                t.tvPresentGirls.text = "${count.presentGirls}(${count.presentGirlsPercentage}%)"
                t.tvAbsent.text = "${count.absent}(${count.absentPercentage}%)"
                t.tvAbsentBoys.text = "${count.absentBoys}(${count.absentBoysPercentage}%)"
                t.tvAbsentGirls.text = "${count.absentGirls}(${count.absentGirlsPercentage}%)"
                t.tvLeave.text = "${count.leave}(${count.leavePercentage}%)"
                t.tvLeaveBoys.text = "${count.leaveBoys}(${count.leaveBoysPercentage}%)"
                t.tvLeaveGirls.text = "${count.leaveGirls}(${count.leaveGirlsPercentage}%)"
                // A new adapter is created from the filtered list on each emission.
                t.rvStudents.adapter = StudentAttendanceAdapter(students, StudentAttendanceItemClick)
            }

            // Dashboard: each feature and flag pair sets a card to visibility 0, which is
            // View.VISIBLE, when the flag is true, or 8, View.GONE, when it is false.
            6 -> {
                val target = target as Dashboard2Fragment
                val argument = argument as FragmentAdminDashboardBinding
                val resource = resource as Resource<List<Pair<AdminDashboardFeature, Boolean>>>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            for (item in data) {
                                val feature = item.first
                                val visibility = if (item.second) 0 else 8
                                // Cards are picked by the enum's ordinal, so reordering
                                // AdminDashboardFeature changes which card each flag controls.
                                // Ordinal 0 lives in the fragment's header binding and the other
                                // listed ordinals in the argument binding; any ordinal not listed
                                // is ignored.
                                when (feature.ordinal) {
                                    0 -> target.binding.layoutHeader.cardFeature0.visibility = visibility
                                    16 -> argument.cardFeature16.visibility = visibility
                                    18 -> argument.cardFeature18.visibility = visibility
                                    22 -> argument.cardFeature22.visibility = visibility
                                    19 -> argument.cardFeature19.visibility = visibility
                                    20 -> argument.cardFeature20.visibility = visibility
                                    21 -> argument.cardFeature21.visibility = visibility
                                    else -> Unit
                                }
                            }
                        }
                    }

                    // Errors are ignored here, leaving every card as it was.
                    Resource.Status.ERROR -> Unit
                    else -> Unit
                }
            }

            // Due report: keeps the dues of one class, shows them and wires the search box to that
            // same filtered list.
            7 -> {
                val target = target as DueReportFragment
                val classId = argument as String?
                val resource = resource as Resource<StudentDuesListModel>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // A row is kept when its trimmed className equals the part of classId
                            // before the first dash, trimmed; classId "10 - A" gives "10", which
                            // matches className "10 ".
                            val filtered = data.dataColl.filter { item ->
                                item.className.trim() == (classId?.substringBefore("-")?.trim()
                                    ?: false)
                            }
                            // The same filtered list feeds the display and the search listener, so
                            // searches only look within this class.
                            target.showDues(filtered)
                            // Each success replaces the previous query listener with one bound to
                            // the new list.
                            target.binding.searchView.setOnQueryTextListener(DueSearchQueryListener(target, filtered))
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            target.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Grade evaluation: the emission pairs an exam name with its exam type id, and a null
            // pair changes nothing.
            8 -> {
                val t = target as FragmentGradeEvaluationBinding
                val fragment = argument as GradeEvaluationFragment
                val fireBaseMap = resource as Pair<String, Int>?
                if (fireBaseMap != null) {
                    // Pair("Final", 4) gives the title "Final Evaluation" and an ExamTypeIdModel
                    // built from 4.
                    t.tvEvaluationTitle.text = "${fireBaseMap.first} Evaluation"
                    val model = ExamTypeIdModel(fireBaseMap.second)
                    // A new liveData block runs LoadGradeEvaluation for that id and is observed
                    // with the view lifecycle, so each emission adds one more observer that lasts
                    // until the view is destroyed.
                    androidx.lifecycle.liveData(block = LoadGradeEvaluation(fragment.viewModel, model, null))
                        .observe(
                            fragment.viewLifecycleOwner,
                            EvaluationObserver(fragment)
                        )
                }
            }

            // Marks evaluation follows the same steps as kind 8, with LoadMarksEvaluation and the
            // marks binding.
            9 -> {
                val t = target as FragmentExamMarksBinding
                val fragment = argument as MarksEvaluationFragment
                val fireBaseMap = resource as Pair<String, Int>?
                if (fireBaseMap != null) {
                    t.tvEvaluationTitle.text = "${fireBaseMap.first} Evaluation"
                    val model = ExamTypeIdModel(fireBaseMap.second)
                    androidx.lifecycle.liveData(block = LoadMarksEvaluation(fragment.viewModel, model, null))
                        .observe(
                            fragment.viewLifecycleOwner,
                            EvaluationObserver(fragment)
                        )
                }
            }

            // Topper tabs: on a successful configuration, builds class-wise and section-wise
            // topper pages and shows them as tabs.
            10 -> {
                val t = target as ClassAndSectionWiseTopperFragment
                val function = argument as () -> Unit
                val resource = resource as Resource<StudentGetExamConfigurationResponse>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // Both ToppersFragment instances get the same configuration and differ
                            // only in their callback; they are stored on the fragment before the
                            // pager uses them.
                            t.classWiseToppers =
                                ToppersFragment(data, ClassWiseTopperCallback(t))
                            t.sectionWiseToppers =
                                ToppersFragment(data, SectionWiseTopperCallback(t))
                            // Fragments and titles are passed in matching order, so the first tab
                            // is Class Wise and the second Section Wise.
                            t.requireBinding().viewPager.adapter = TabPagerAdapter(
                                t.childFragmentManager,
                                listOf(
                                    t.classWiseToppers, t.sectionWiseToppers
                                ),
                                listOf(
                                    "Class Wise",
                                    "Section Wise"
                                )
                            )
                            // Tabs are bound after the adapter is set, so they take its titles.
                            t.requireBinding().tabLayout.setupWithViewPager(t.requireBinding().viewPager)
                            // The callback runs last, once both tabs exist.
                            function()
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            t.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            11 -> {
                val t = target as ExamOrSubjectTopperFragment
                val function = argument as () -> Unit
                val resource = resource as Resource<StudentGetExamConfigurationResponse>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // The configuration is stored in the shared view model before the
                            // callback runs, so the callback can read it there.
                            t.sharedViewModel().examConfiguration = data
                            function()
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            t.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Daily fee collection: shows totals, the heading list, receipts, a pie chart of
            // received amounts per heading, and a row of heading columns.
            12 -> {
                val target = target as DailyFeeCollectionFragment
                val binding = argument as FragmentDailyFeeCollectionBinding
                val resource = resource as Resource<DailyCollectionModel>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // The model is kept on the fragment as well as being shown.
                            target.dailyCollection = data
                            binding.tvTotalReceived.text = data.totalReceivedAmt.toString()
                            binding.tvTotalDiscount.text = data.totalDiscountAmt.toString()

                            // The headings are copied into a new ArrayList, which the adapter
                            // receives.
                            val list = ArrayList<DailyCollectionModel.FeeHeadingWiseColl>()
                            list.addAll(data.feeHeadingWiseColl)
                            target.feeHeadingAdapter = FeeHeadingAdapter(list, FeeHeadingItemClick)

                            // The heading group is shown only when there is at least one heading,
                            // and hidden for a null or empty list.
                            binding.groupFeeHeading.visibility = if (!data.feeHeadingWiseColl.isNullOrEmpty()) 0 else 8
                            target.binding.rvFeeHeading.adapter = target.feeHeadingAdapter

                            target.showReceipts(data.receiptColl)

                            // One slice per fee heading sized by receivedAmt, in response order.
                            val dataSet = ArrayList<PieEntry>()
                            for (outer in data.feeHeadingWiseColl) {
                                dataSet.add(
                                    PieEntry(
                                        outer.receivedAmt.toFloat(), outer.feeHeading
                                    )
                                )
                            }
                            val pieChartData = dataSet.toCollection(ArrayList())
                            // The pie uses the helper's defaults, while kind 4 also asks for label
                            // backgrounds.
                            PieChartHelper.setupPieChart(
                                binding.pieChart,
                                pieChartData
                            )

                            // Legend values are truncated to whole numbers by toInt, so 1250.75
                            // shows as 1250.
                            val legendItems = ArrayList<ChartLegendAdapter.LegendItem>()
                            for (entry in pieChartData) {
                                legendItems.add(ChartLegendAdapter.LegendItem(entry.label, entry.value.toInt().toString()))
                            }
                            target.legendAdapter.apply {
                                items.clear()
                                items.addAll(legendItems)
                                notifyDataSetChanged()
                            }

                            // Old heading cells are removed first, so a refresh doesn't pile up
                            // extra columns.
                            target.binding.layoutHeadings.removeAllViews()
                            val count = data.feeHeadingWiseColl.size
                            // one column per fee heading plus a trailing "Total" column
                            for (i in 0..count) {
                                // The range 0..count includes count, so three headings make four
                                // cells: indexes 0 to 2 for the headings and 3 for Total.
                                val textView = TextView(target.requireContext())
                                target.binding.layoutHeadings.addView(textView)
                                // The view is added before its layoutParams are read, because
                                // addView gives it default params; width 280 and height 100 are in
                                // pixels.
                                with(textView.layoutParams) {
                                    width = 280
                                    height = 100
                                    textView.layoutParams = this
                                }
                                textView.gravity = Gravity.CENTER
                                target.binding.layoutHeadingRow.gravity = Gravity.CENTER
                                textView.text =
                                    if (i == data.feeHeadingWiseColl.size) "Total" else data.feeHeadingWiseColl[i].feeHeading
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            target.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Heading-wise fee collection: shows totals, a bar chart of credit per fee item, and
            // wires search and sort to the same item list.
            13 -> {
                val t = target as HeadingWiseFeeCollectionFragment
                val binding = argument as FragmentHeadingWiseFeeBinding
                val resource = resource as Resource<HeadingWiseFeeCollModel>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // The adapter gets the full list; the search and sort listeners below
                            // work on this same list.
                            t.adapter.setData(data.dataColl)
                            binding.tvDebit.text = data.debit.toString()
                            binding.tvCredit.text = data.credit.toString()
                            binding.tvDiscount.text = data.crDiscountAmt.toString()
                            binding.tvDues.text = data.dues.toString()

                            val chartData = ArrayList<BarEntry>()
                            val xAxisLabels = ArrayList<String>()
                            // Bars sit at x 0, 1, 2 and so on by index, with height credit, and
                            // labels are added in the same order so label n names bar n. floor
                            // leaves a whole index unchanged, so 2 gives 2.0.
                            for ((index, item) in data.dataColl.withIndex()) {
                                val credit = item.credit.toFloat()
                                chartData.add(
                                    BarEntry(
                                        kotlin.math.floor(index.toDouble()).toFloat(),
                                        credit
                                    )
                                )
                                xAxisLabels.add(item.feeItemName)
                            }
                            BarChartHelper.setupBarChart(
                                binding.barChart,
                                entries = chartData,
                                label = "",
                                textSize = 10f,
                                xLabels = xAxisLabels
                            )

                            val dataColl = data.dataColl
                            binding.searchView.setOnQueryTextListener(HeadingWiseQueryListener(dataColl, t))
                            val spinner = binding.spinnerSort
                            // Spinner positions run from 0 for the Sort by prompt to 5 for
                            // Balance; what each position does is up to HeadingWiseSortListener.
                            spinner.adapter = ArrayAdapter(
                                t.requireContext(),
                                R.layout.dropdown_spinner_item,
                                listOf(
                                    "Sort by",
                                    "Fee Heading",
                                    "Total Dues",
                                    "Received Amt",
                                    "Discount",
                                    "Balance"
                                )
                            )
                            spinner.onItemSelectedListener = HeadingWiseSortListener(t, dataColl)
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            t.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Gender chart: totals students, groups rows by class, and draws two bars per class
            // plus boys and girls totals.
            14 -> {
                val t = target as StudentListGenderFragment
                val binding = argument as FragmentStudentGenderBinding
                val resource = resource as Resource<List<StudentAnalysisModel>?>
                // The status isn't checked, so any Resource with non-null data is drawn the same
                // way and null data draws nothing.
                val data = resource.data
                if (data != null) {
                    // The total sums noOfStudent over every row, whatever its gender.
                    val totalStudents = data.map { it.noOfStudent }.sum()
                    t.binding.tvTotalStudents.text = "${t.getString(R.string.total_students)}: $totalStudents"

                    // LinkedHashMap keeps classes in order of first appearance, which fixes the
                    // bar order and the label order.
                    val classMap = LinkedHashMap<String, ArrayList<StudentAnalysisModel>>()
                    data.forEach {
                        if (!classMap.containsKey(it.classX)) {
                            classMap[it.classX] = ArrayList()
                        }
                        classMap[it.classX]?.add(it)
                    }

                    val boysData = ArrayList<BarEntry>()
                    val girlsData = ArrayList<BarEntry>()
                    val classNames = ArrayList<String>()
                    val dataList = ArrayList<BarEntry>()
                    // Class positions start at 1, so the first class sits at x 1.
                    var index = 1f

                    var boys = 0
                    var girls = 0

                    for (classX in classMap) {
                        // Gender is matched case-insensitively against male and female; rows with
                        // any other value count toward neither.
                        val boysList = classX.value.filter { it.gender.lowercase() == "male" }
                        val girlsList = classX.value.filter { it.gender.lowercase() == "female" }

                        // The Boys and Girls labels sum noOfStudent across all classes.
                        boysList.forEach { boys += it.noOfStudent }
                        girlsList.forEach { girls += it.noOfStudent }

                        boysData.add(BarEntry(boysList.size.toFloat(), index))
                        girlsData.add(BarEntry(girlsList.size.toFloat(), index))
                        // The label is the classX of the group's last row, which equals the map
                        // key.
                        classNames.add(classX.value.last().classX)
                        // Each class adds two entries at the same x, girls first, then boys, with
                        // heights equal to the number of matching rows. A class with two male rows
                        // and one female row adds (1, 1) and then (1, 2).
                        dataList.add(BarEntry(index, girlsList.size.toFloat()))
                        dataList.add(BarEntry(index, boysList.size.toFloat()))
                        index++
                    }

                    // The totals are passed with their prefixes to CountLabel for the two labels.
                    CountLabel.show("Boys: ", boys, binding.tvBoys)
                    CountLabel.show("Girls: ", girls, binding.tvGirls)

                    val barChart = binding.barChart
                    // The data set cycles through these colors by entry index, so with girls
                    // before boys in every pair, girls bars take the lighter color and boys bars
                    // the darker one.
                    val color = arrayListOf(
                        Color.rgb(166, 198, 248),
                        Color.rgb(79, 141, 241)
                    )
                    // The marker view receives the class names and is set as the chart marker at
                    // the end.
                    val staffAttendanceMarkerView = BarMarkerView(
                        binding.barChart.context,
                        classNames
                    )
                    val bd = BarDataSet(dataList, "")
                    bd.colors = color
                    barChart.data = BarData(bd)
                    // Bars animate upward over 800 milliseconds.
                    barChart.animateY(800)
                    barChart.setDrawGridBackground(false)
                    barChart.xAxis.valueFormatter = com.github.mikephil.charting.formatter.IndexAxisValueFormatter(
                        classNames
                    )
                    // The label count is capped at 25 and is never below 2: one class gives 2, ten
                    // give 10 and thirty give 25; true forces exactly that many evenly spaced
                    // labels.
                    barChart.xAxis.setLabelCount(if (classNames.size > 25) 25 else classNames.size.coerceAtLeast(
                        2
                    ), true)
                    barChart.xAxis.position =
                        com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
                    barChart.xAxis.setDrawGridLines(false)
                    barChart.xAxis.setDrawAxisLine(true)
                    barChart.axisLeft.setDrawAxisLine(true)
                    barChart.axisLeft.setDrawGridLines(true)
                    barChart.axisRight.setDrawAxisLine(true)
                    barChart.axisRight.setDrawGridLines(false)
                    // Both y axes start at zero, so bar heights share a common base.
                    barChart.axisLeft.axisMinimum = 0f
                    barChart.axisRight.axisMinimum = 0f
                    barChart.description.isEnabled = false
                    barChart.setExtraLeftOffset(25f)
                    barChart.legend.isEnabled = false
                    barChart.marker = staffAttendanceMarkerView
                }
            }

            // Student list: groups students by class, builds a class to section map and class
            // filter items, and shows totals.
            15 -> {
                val t = target as StdList2Fragment
                val classSectionId = argument as ClassSectionIdModel?
                val resource = resource as Resource<AdminStudentListModel>
                // hideProgress runs for every emission, whatever its status.
                t.hideProgress()
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        // Runs only for the unfiltered load; an observer built with a
                        // class-section id does nothing on success here.
                        if (data != null && classSectionId == null) {
                            val studentList = data.studentColl
                            t.students = studentList
                            // Students are grouped by className in first-appearance order and
                            // shown in groups by class.
                            t.classStudentMap = studentList.groupBy { it.className }
                            t.studentAdapter().setData(
                                t.classStudentMap,
                                StudentGroupType.CLASS
                            )

                            // The class to section map is cleared and rebuilt, so classes from an
                            // earlier load don't remain.
                            t.classSectionMap.clear()
                            val classColl = data.classColl
                            // classGroup holds the distinct class names in first-appearance order,
                            // and classSectionGroupMap holds each class's rows.
                            val classGroup = classColl.groupBy { it.className }.keys.toList()
                            val classSectionGroupMap = classColl.groupBy {
                                it.className
                            }

                            classGroup.forEach {
                                val classSectionColl = classSectionGroupMap[it] as List<AdminStudentListModel.ClassColl>
                                // Each class maps to its rows grouped by section name as text, so
                                // a null section becomes the key "null".
                                t.classSectionMap[it] = classSectionColl.groupBy { snp -> snp.sectionName.toString() }
                                Timber.d("data is as ${t.classSectionMap}")
                            }

                            // Filter items start with All, keyed null, then one per class with its
                            // student count: class 5 with 32 students gives "class 5(32)" keyed
                            // "5", and a class with no students shows 0.
                            val viewPagerAdapter = ArrayList<FilterAdapter.Item>()
                            viewPagerAdapter.add(FilterAdapter.Item("All", null))
                            classGroup.forEach {
                                viewPagerAdapter.add(
                                    FilterAdapter.Item(
                                        "class $it(${t.classStudentMap[it]?.size ?: 0})",
                                        it.toString()
                                    )
                                )
                            }
                            (t.filterAdapter.value as FilterAdapter).apply {
                                items.clear()
                                items.addAll(viewPagerAdapter)
                                notifyDataSetChanged()
                            }

                            // Totals are stored on the fragment and then shown.
                            t.totalCount = Pair(
                                data.totalStudent,
                                data.totalNew
                            )
                            t.showTotals(data.totalStudent, data.totalNew)
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            t.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Event calendar: shows the calendar, fills it with converted events, and passes the
            // raw events to the list adapter.
            16 -> {
                val t = target as EventCalendarFragment
                val param = argument as EventRequestParam
                val resource = resource as Resource<List<SchoolEventModel>?>
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            Timber.d("event is $param")
                            // The calendar layout becomes visible only after events arrive.
                            t.binding.layoutCalendar.visibility = View.VISIBLE
                            // Each event is converted to the calendar's EventModel, with the
                            // description and both AD dates turned into text.
                            t.binding.calendarView.setEventList(
                                data.map {
                                    EventModel(
                                        it.holidayEvent,
                                        it.eventType,
                                        it.name,
                                        it.description.toString(),
                                        it.fromDateAD.toString(),
                                        it.toDateAD.toString(),
                                        it.colorCode
                                    )
                                }.toCollection(ArrayList())
                            )
                            (t.eventAdapter.value as EventListAdapter).submit(data, param)
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            t.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Online exams: fills the adapter with upcoming exams and attaches it to the
            // fragment's list.
            17 -> {
                val t = target as OnlineExamAdapter
                val function = argument as OnlineExamDetailsFragment
                val resource = resource as List<OnlineExamModel>
                t.items.clear()
                // Only entries whose forType is exactly "Up-Coming" are kept; the comparison is
                // case-sensitive.
                t.items.addAll(resource.filter { it.forType == "Up-Coming" })
                t.notifyDataSetChanged()
                // The layout manager and adapter are set again on every emission.
                with(function.binding.rvExams) {
                    layoutManager = LinearLayoutManager(function.requireContext())
                    adapter = t
                }
            }

            // QR scan: closes the progress dialog, then shows the scanned student or the error.
            18 -> {
                val t = target as QrScanFragment
                val hasErrorStatus = argument as kotlin.jvm.internal.Ref.BooleanRef
                val resource = resource as Resource<StudentByQrCodeResponse?>

                // The dialog is dismissed only if it exists and is still showing, so later
                // emissions don't dismiss it again.
                t.progressDialog?.takeIf { it.isShowing }?.dismiss()
                // Only a success with data shows a student; an error is shown as a message.
                if (resource.status == Resource.Status.SUCCESS) {
                    val data = resource.data
                    if (data != null) {
                        // The BooleanRef from the constructor goes to ScanResultCallback, so the
                        // callback and the code holding the flag share one value.
                        StudentQrHelper.showStudent(t, data, ScanResultCallback(hasErrorStatus))
                    }
                } else if (resource.status == Resource.Status.ERROR) {
                    Toast.makeText(t.requireContext(), resource.exception?.message, Toast.LENGTH_SHORT).show()
                }
            }

            // Student attendance calendar: converts events for the calendar and reports how many
            // were loaded.
            19 -> {
                val t = target as StudentAttendanceFragment
                val callback = argument as (Double) -> Unit
                val result = resource as Resource<List<SchoolEventModel>?>
                when (result.status) {
                    Resource.Status.SUCCESS -> {
                        val data = result.data
                        if (data != null) {
                            val events = ArrayListCopy.of(
                                data.map {
                                    EventModel(
                                        it.holidayEvent,
                                        it.eventType,
                                        it.name,
                                        it.description.toString(),
                                        it.fromDateAD.toString(),
                                        it.toDateAD.toString(),
                                        it.colorCode
                                    )
                                }
                            )
                            t.binding.calendarView.setEventList(events)
                            // The callback gets the number of events as a Double, so four events
                            // give 4.0.
                            callback(events.size.toDouble())
                        }
                    }

                    Resource.Status.ERROR -> {
                        Toast.makeText(
                            t.requireActivity(),
                            result.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> Unit
                }
            }

            // Add attendance, student list step: after students load, checks the selections for
            // the mode and starts loading saved attendance for them.
            20 -> {
                val t = target as AddAttendanceFragment
                val argument = argument as String
                val resource = resource as Resource<List<StudentListResModel>>

                when (resource.status) {
                    Resource.Status.SUCCESS                                               -> {
                        // check for required data fields before making API call
                        val data = resource.data
                        if (data != null) {
                            Timber.d("classss ${t.selectedClassId}  ${t.selectedSectionId}  ${t.selectedSubjectId}")

                            // Mode subject_wise needs a class and a subject id other than 0,
                            // class_wise needs only a class, and any other mode skips both checks.
                            // A failed check returns from onChanged, so no attendance is fetched.
                            if (argument == "subject_wise") {
                                if (t.selectedClassId.isEmpty() || t.selectedSubjectId == 0) {
                                    return
                                }
                            } else if (argument == "class_wise") {
                                if (t.selectedClassId.isEmpty()) {
                                    return
                                }
                            }

                            // selectedClassId and selectedSectionId are strings parsed with toInt,
                            // so both must hold digits; the request also carries the attendance
                            // date and the subject id.
                            val model = GetStudentAttReqModel(
                                t.selectedClassId.toInt(),
                                t.selectedSectionId.toInt(),
                                3,
                                t.attendanceDate,
                                t.selectedSubjectId
                            )
                            // The saved attendance is observed by a new ResourceObserver built
                            // from the fragment and this student list, which selects kind 22; each
                            // success emission starts one more such load.
                            androidx.lifecycle.liveData(block = StudentAttendanceLoader(argument, t.viewModel, model, null))
                        .observe(
                                    t.viewLifecycleOwner, ResourceObserver(t, data)
                                )
                        }
                    }

                    Resource.Status.ERROR                                                 -> {
                        // Errors are logged as well as shown to the user.
                        Timber.e("student list fetch exception : ${resource.exception?.message}")

                        FragmentToast.show(
                            t, resource.exception?.message.toString(), Toast.LENGTH_SHORT
                        )
                    }

                    else                                                                  -> Unit
                }
            }

            // Add attendance, subject step: rebuilds the subject chips and selects the first
            // subject.
            21 -> {
                val t = target as AddAttendanceFragment
                val argument = argument as ChipGroup
                val resource = resource as Resource<List<SubjectModel>>

                when (resource.status) {
                    Resource.Status.SUCCESS                                 -> {
                        // Null data does nothing, so the existing chips stay.
                        resource.data?.let { list ->
                            argument.removeAllViews()
                            // Single, required selection keeps exactly one subject checked.
                            argument.isSelectionRequired = true
                            argument.isSingleSelection = true
                            list.forEach { subject ->
                                val chip = Chip(t.requireContext(), null)
                                // Each chip takes the ChipChoice style through a ChipDrawable and
                                // a color state list for its text, so checked and unchecked chips
                                // look different.
                                val chipDrawable = ChipDrawable.createFromAttributes(
                                    t.requireContext(), null, 0, R.style.ChipChoice
                                )
                                chip.setChipDrawable(chipDrawable)
                                chip.setTextColor(
                                    ContextCompat.getColorStateList(
                                        t.requireContext(), R.color.chip_text_color_state
                                    )
                                )
                                chip.text = subject.name
                                // Tapping a chip stores its subject id and reloads students in
                                // subject_wise mode, the mode kind 20 checks for a subject.
                                chip.setOnClickListener {
                                    t.selectedSubjectId = subject.subjectId
                                    t.loadStudents("subject_wise")
                                }
                                // The chip joins the group before it is checked, so the group's
                                // single-selection rule applies to it.
                                argument.addView(chip)

                                // The first subject is selected and loaded at once, so students
                                // load without a tap.
                                if (list.indexOf(subject) == 0) {
                                    t.selectedSubjectId = subject.subjectId
                                    chip.isChecked = true
                                    t.loadStudents("subject_wise")
                                }
                            }
                        }
                    }

                    Resource.Status.ERROR                                   -> FragmentToast.show(
                        t, resource.exception?.message.toString(), Toast.LENGTH_SHORT
                    )

                    else                                                    -> Unit
                }
            }

            // Add attendance, merge step: copies saved attendance onto the student list, counts
            // present and absent, and shows the list.
            22 -> {
                val t = target as AddAttendanceFragment
                val studentListResModel = argument as List<StudentListResModel>
                val resource = resource as Resource<List<StudentAttFetchResModel>>

                when (resource.status) {
                    Resource.Status.SUCCESS                                               -> {
                        // update student attendance status with latest data
                        val data = resource.data ?: return
                        var presentCount = 0
                        var absentCount = 0

                        for (item in data) {
                            // Matching is by studentId; a fetched record for a student not in the
                            // list is not merged but is still counted below.
                            val index = studentListResModel.indexOfFirst { it.studentId == item.studentId }
                            if (index != -1) {
                                // List elements are changed in place, so the objects kind 20
                                // received now carry attendance, lateMin and remarks.
                                studentListResModel[index].apply {
                                    attendance = item.attendance
                                    lateMin = item.lateMin
                                    remarks = item.remarks
                                }
                            }
                            // Code 1 counts as present and 2 as absent, and other codes count
                            // toward neither; codes 1, 1, 2, 3 give present 2 and absent 1.
                            when (item.attendance) {
                                1 -> presentCount++
                                2 -> absentCount++
                            }
                        }

                        // The adapter's items are replaced with the merged list.
                        t.adapter.apply {
                            items.clear()
                            items.addAll(studentListResModel)
                            notifyDataSetChanged()
                        }
                        t.binding.apply {
                            rvStudents.apply {
                                setHasFixedSize(true)
                                layoutManager =
                                    LinearLayoutManager(t.requireContext())
                                adapter = t.adapter
                            }
                            // The total is the size of the student list, not the number of fetched
                            // records.
                            tvTotalStudents.text = studentListResModel.size.toString()
                            tvPresent.text = presentCount.toString()
                            tvAbsent.text = absentCount.toString()
                        }
                        // The list is made visible only after its counts are set.
                        t.setListVisible(true)
                    }

                    Resource.Status.ERROR                                                 -> {
                        Timber.e("exception is ${resource.exception?.message}")
                        FragmentToast.show(
                            t, resource.exception?.message.toString(), Toast.LENGTH_SHORT
                        )
                    }

                    else                                                                  -> Unit
                }
            }

            // Class-wise attendance summary chips: built as in kind 21, but selecting a subject
            // calls loadSummary.
            23 -> {
                val t = target as ClassWiseAttSummaryFragment
                val argument = argument as ChipGroup
                val resource = resource as Resource<List<SubjectModel>>

                when (resource.status) {
                    Resource.Status.SUCCESS                        -> {
                        // Null data does nothing, so the existing chips stay.
                        resource.data?.let { list ->
                            argument.removeAllViews()
                            argument.isSelectionRequired = true
                            argument.isSingleSelection = true
                            list.forEach { subject ->
                                val chip = Chip(t.requireContext(), null)
                                val chipDrawable = ChipDrawable.createFromAttributes(
                                    t.requireContext(), null, 0, R.style.ChipChoice
                                )
                                chip.setChipDrawable(chipDrawable)
                                chip.setTextColor(
                                    ContextCompat.getColorStateList(
                                        t.requireContext(), R.color.chip_text_color_state
                                    )
                                )
                                chip.text = subject.name
                                chip.setOnClickListener {
                                    t.selectedSubjectId = subject.subjectId
                                    t.loadSummary()
                                }
                                argument.addView(chip)

                                // The first subject is selected and its summary loaded at once.
                                if (list.indexOf(subject) == 0) {
                                    t.selectedSubjectId = subject.subjectId
                                    chip.isChecked = true
                                    t.loadSummary()
                                }
                            }
                        }
                    }

                    Resource.Status.ERROR                          -> Toast.makeText(
                        t.requireActivity(),
                        resource.exception?.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()

                    else                                           -> Unit
                }
            }

            // Homework bulk check: fills the header from the first homework row, binds the
            // bulk-check button to it, and lists all rows.
            24 -> {
                val target = target as ClasswiseHwBulkCheckFragment
                val resource = resource as Resource<List<HomeworkDetailsModel>>

                when (resource.status) {
                    Resource.Status.SUCCESS                                                   -> {
                        // Null or empty data shows "Data not Available" and leaves the views as
                        // they were.
                        if (resource.data.isNullOrEmpty().not()) {
                            val binding = target.binding
                            // toSet drops repeated section names and keeps first-appearance order.
                            val classSec = resource.data!!.map { it.sectionname }.toSet()
                            var name = ""
                            // Builds a comma list with a leading space: sections A, B, A give "
                            // A," and then " A, B", shown after the class name and a dash.
                            classSec.forEachIndexed { index, s ->
                                name = "$name $s${
                                    if (index < classSec.size - 1) {
                                        ","
                                    } else {
                                        ""
                                    }
                                }"
                            }
                            // Header fields and the button's target come from the first homework
                            // row only.
                            val assignment = resource.data!![0]
                            binding.btnBulkCheck.setOnClickListener(ClassWiseClickListener(target, assignment))

                            binding.tvSubjectName.text = assignment.subjectName
                            // Date and time are both formatted by DateFormatHelper from the same
                            // AD timestamp.
                            binding.tvAssignedDate.text =
                                "Assigned: ${
                                    DateFormatHelper.formatDate(assignment.assignDateTimeAD)
                                },  ${
                                    DateFormatHelper.formatTime(assignment.assignDateTimeAD)
                                }"
                            binding.tvDeadline.text = "Deadline: ${
                                DateFormatHelper.formatDate(assignment.deadlineDateAD)
                            }, ${
                                DateFormatHelper.formatTime(assignment.deadlineDateAD)
                            }"
                            binding.tvClassSection.text = "${assignment.className} - $name"
                            binding.tvTotalStudents.text = assignment.noOfStudent.toString()
                            binding.tvDone.text = assignment.noOfDone.toString()
                            // Not submitted is noOfStudent minus noOfSubmit, so 40 students with
                            // 35 submissions show 5.
                            binding.tvNotSubmitted.text =
                                (assignment.noOfStudent - assignment.noOfSubmit)
                                    .toString()

                            // The adapter's items are replaced with all rows.
                            target.adapter.apply {
                                items.clear()
                                items.addAll(resource.data!!)
                                notifyDataSetChanged()
                            }
                        } else {
                            Toast.makeText(
                                target.requireActivity(),
                                "Data not Available",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    Resource.Status.ERROR                                                     -> {
                        Toast.makeText(
                            target.requireActivity(),
                            resource.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else                                                                      -> Unit
                }
            }

            25 -> {
                // sectionlist is the list the spinner adapter reads and classGroups holds the
                // matching models, so spinner position n is classGroups[n].
                val target = target as AddClassFragment;val sectionlist = argument as ArrayList<String?>;val resource = resource as Resource<List<ClassGroupModel>>
                when (resource.status) {
                    Resource.Status.SUCCESS                                   -> {
                        val data = resource.data
                        if (data != null) {
                            // Both lists are cleared first, so a later result doesn't add its
                            // groups again.
                            target.classGroups.clear()
                            sectionlist.clear()
                            // Names are added in the same order as the models, which keeps spinner
                            // positions and classGroups aligned.
                            target.classGroups.addAll(data)
                            sectionlist.addAll(data.map { it.name })
                            val spinnerAdapter = ArrayAdapter(
                                target.requireContext(),
                                R.layout.dropdown_spinner_item,
                                sectionlist
                            )
                            target.binding.spinnerClassGroup.apply {
                                // The selection listener is set before the adapter.
                                onItemSelectedListener = ClassGroupSelectedListener(target)
                                adapter = spinnerAdapter
                            }
                        }
                    }

                    // Errors leave the spinner unchanged.
                    Resource.Status.ERROR                                     -> Unit
                    else                                                      -> Unit
                }
            }

            // Start online class: on a confirmed start, shows the running-class panel and opens
            // the meeting link.
            26 -> {
                val target = target as OnlineClassListFragment
                val startClassRequestModel = argument as StartClassRequestModel
                val resource = resource as Resource<StartClassResponseModel>

                // hideProgress runs for every emission, whatever its status.
                target.hideProgress()
                when (resource.status) {
                    Resource.Status.SUCCESS               -> {
                        val data = resource.data
                        if (data != null) {
                            // The panel is shown and the link opened only when the server reports
                            // success with a positive rId.
                            if (data.isSuccess && data.rId > 0) {
                                target.binding.layoutRunningClass.visibility = View.VISIBLE
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    // The link comes from the request model passed in, not from
                                    // the response.
                                    intent.data = Uri.parse(startClassRequestModel.link)
                                    target.startActivity(intent)
                                } catch (e: Exception) {
                                    // Any exception from parsing or starting the activity ends in
                                    // this toast instead of a crash.
                                    Toast.makeText(
                                        target.requireActivity(),
                                        "Your Url is Not Valid, Please end class and update your meeting link",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            // The response message is shown for every success with data, whether
                            // or not the link opened.
                            target.showMessage(data.responseMSG)
                        }
                    }

                    Resource.Status.ERROR -> Toast.makeText(
                        target.requireActivity(),
                        resource.exception?.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()

                    else                  -> Unit
                }
            }

            // Profile photo upload result: shows the uploaded file on success or the server
            // message otherwise.
            27 -> {
                val target = target as TeacherProfileFragment
                val file = argument as File
                val resource = resource as Resource<ApiCommonResponseModel>

                when (resource.status) {
                    Resource.Status.SUCCESS               -> {
                        val data = resource.data
                        if (data != null) {
                            if (data.isSuccess) {
                                // The image is loaded from the local file given to the
                                // constructor.
                                Glide.with(target.requireContext())
                                    .asDrawable()
                                    .load(file)
                                    .into(target.binding.imgProfile)
                            } else {
                                target.showMessage(data.msg)
                            }
                        }
                    }

                    Resource.Status.ERROR -> Toast.makeText(
                        target.requireActivity(),
                        resource.exception?.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()

                    else                  -> Unit
                }
            }

            // Exam timetable for a list of classes: builds one tab per exam of the first class.
            28 -> {
                val target = target as ExamTimetableFragment
                val examList = argument as List<String>
                val result = resource as Resource<List<ExamScheduleResModel>?>

                when (result.status) {
                    Resource.Status.SUCCESS                                              -> {
                        val data = result.data

                        if (data != null) {
                            // examList[0] names the class; its tabs are the distinct examName
                            // values of that class's rows in first-appearance order, so rows for
                            // First Term, Final and First Term give two tabs.
                            target.pagerAdapter =
                                ExamSchedulePagerAdapter(
                                    target.childFragmentManager, examList[0],
                                    data.filter { it.className == examList[0] }.groupBy { it.examName }.keys.toList()
                                )
                            target.binding.viewPager.adapter = target.pagerAdapter
                            // Tabs are bound after the adapter is set, so they take its page
                            // titles.
                            target.binding.tabLayout.setupWithViewPager(target.binding.viewPager)
                        }
                    }

                    Resource.Status.ERROR                                                -> {
                        // Errors are logged as well as shown to the user.
                        Timber.e(
                            "exam schedule list fetch exception : ${result.exception?.message}"
                        )

                        Toast.makeText(
                            target.requireActivity(),
                            result.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else                                                                 -> Unit
                }
            }

            else -> {
                // Handles kind 29 and any kind not listed above: the same as kind 28, except that
                // the class name comes straight from the argument.
                val target = target as ExamTimetableFragment
                val className = argument as String
                val result = resource as Resource<List<ExamScheduleResModel>>

                when (result.status) {
                    Resource.Status.SUCCESS                                              -> {
                        val data = result.data

                        if (data != null) {
                            // Tabs are the distinct examName values of this class's rows, in
                            // first-appearance order.
                            target.pagerAdapter =
                                ExamSchedulePagerAdapter(
                                    target.childFragmentManager, className,
                                    (data.filter { it.className == className }).groupBy { it.examName }.keys.toList()
                                )
                            target.binding.viewPager.adapter = target.pagerAdapter
                            target.binding.tabLayout.setupWithViewPager(target.binding.viewPager)
                        }
                    }

                    Resource.Status.ERROR                                                -> {
                        Timber.e(
                            "exam schedule list fetch exception : ${result.exception?.message}"
                        )

                        Toast.makeText(
                            target.requireActivity(),
                            result.exception?.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else                                                                 -> Unit
                }
            }
        }
    }
}
