/*
 * Builds the event calendar screen. The fragment configures the calendar view from app settings
 * and listens for range changes. On each change it asks the event view model for that range and
 * hands the result, together with the range, to a ResourceObserver, which fills the calendar and
 * the list. A tapped event in the list opens a detail sheet.
 */
package dynamic.school.ui.common.eventcalendar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.elmenix.merocalendar.CalendarChangeListener
import com.elmenix.merocalendar.`enum`.CalendarType
import com.elmenix.merocalendar.`enum`.LanguageType
import com.elmenix.merocalendar.model.DateModel
import com.elmenix.ridegps.ResourceObserver
import com.melderel.widget.CalendarSettings
import dynamic.school.base.AppConfig
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.databinding.FragmentEventCalendarBinding
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.loadResource

/** School events of a date range; each call is a new load (the calendar asks per shown month). */
class EventCalendarViewModel : BaseViewModel() {
    /**
     * Each call builds a fresh load, so every month the calendar shows gets its own request.
     */
    fun getSchoolEvents(param: EventRequestParam) = loadResource { apiService.getSchoolEvents(param) }
}

/**
 * School event calendar: each shown month loads its events onto the calendar (hidden until the
 * first load) and into the list below; a listed event opens [EventCalendarBottomSheet].
 */
class EventCalendarFragment : BoundFragment<FragmentEventCalendarBinding>(R.layout.fragment_event_calendar),
    CalendarChangeListener {
    /**
     * The adapter and its click lambda are created on first use. A tap shows the event's detail
     * sheet in the child fragment manager.
     */
    val eventAdapter = lazy { EventListAdapter { EventCalendarBottomSheet.of(it).show(childFragmentManager, "event") } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutCalendar.visibility = View.GONE
        binding.rvEvents.adapter = eventAdapter.value
        binding.calendarView.apply {
            listener = this@EventCalendarFragment
            // The calendar is BS when AppConfig.isBsDate is set and AD otherwise. Labels are
            // Nepali only for the language code ne.
            calenderType = if (AppConfig.isBsDate) CalendarType.BS else CalendarType.AD
            languageType = if (AppConfig.languageCode == "ne") LanguageType.NEPALI_NP else LanguageType.ENGLISH_US
            // The week start follows the shared CalendarSettings choice, expressed in the numbers
            // the calendar view takes.
            firstDayOfWeek = if (CalendarSettings.startsWeekOnSaturday(requireContext())) 7 else 1
            build()
        }
    }

    /**
     * The calendar view calls this for the shown range. The range also goes to the observer so the
     * list can be limited to it.
     */
    override fun onDateRangeChanged(first: DateModel, last: DateModel, firstPos: Int, currentPos: Int) {
        val param = EventRequestParam(first.date, last.date)
        // Every call observes a new LiveData for the view lifecycle, so each range change adds
        // another observer.
        ViewModelProvider(this).get(EventCalendarViewModel::class.java).getSchoolEvents(param)
            .observe(viewLifecycleOwner, ResourceObserver(this, param))
    }
}
