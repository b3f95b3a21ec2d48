package dynamic.school.ui.common.eventcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmenix.merocalendar.CalendarChangeListener
import com.elmenix.merocalendar.`enum`.CalendarType
import com.elmenix.merocalendar.`enum`.LanguageType
import com.elmenix.merocalendar.model.DateModel
import com.elmenix.ridegps.ResourceObserver
import com.melderel.widget.CalendarSettings
import dynamic.school.base.AppConfig
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.event.EventRequestParam
import dynamic.school.databinding.FragmentEventCalendarBinding

/**
 * School event calendar: each shown month loads its events onto the calendar and into the list
 * below; the calendar stays hidden until the first successful load. A listed event opens
 * [EventCalendarBottomSheet].
 */
class EventCalendarFragment : BaseFragment(), CalendarChangeListener {
    lateinit var binding: FragmentEventCalendarBinding
    val eventAdapter: Lazy<EventListAdapter> = lazy {
        EventListAdapter { EventCalendarBottomSheet.newInstance(it).show(childFragmentManager, "event") }
    }
    private val viewModel by lazy { ViewModelProvider(this).get(EventCalendarViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_calendar, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.layoutCalendar.visibility = View.GONE
        binding.rvEvents.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEvents.adapter = eventAdapter.value
        binding.calendarView.listener = this
        binding.calendarView.apply {
            calenderType = if (AppConfig.isBsDate) CalendarType.BS else CalendarType.AD
            languageType = if (AppConfig.languageCode == "ne") LanguageType.NEPALI_NP else LanguageType.ENGLISH_US
            firstDayOfWeek = if (CalendarSettings.startsWeekOnSaturday(requireContext())) 7 else 1
            build()
        }
    }

    override fun onDateRangeChanged(first: DateModel, last: DateModel, firstPos: Int, currentPos: Int) {
        val param = EventRequestParam(first.date, last.date, 0)
        viewModel.getSchoolEvents(param).observe(viewLifecycleOwner, ResourceObserver(this, param))
    }
}
