package dynamic.school.ui.common.eventcalendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melderel.widget.a_2
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.databinding.BottomSheetEventCalendarBinding

/** Details of one school event (name, type, dates, description) with a close button. */
class EventCalendarBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetEventCalendarBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_event_calendar, container, false)
        val args = requireArguments()
        binding.tvName.text = args.getString("name")
        binding.tvType.text = args.getString("type")
        binding.tvDate.text = args.getString("date")
        binding.tvDescription.text = args.getString("description")
        binding.btnClose.setOnClickListener(a_2(this))
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The sheet for [event]. */
        @JvmStatic
        fun newInstance(event: SchoolEventModel) = EventCalendarBottomSheet().apply {
            arguments = bundleOf(
                "name" to event.name,
                "type" to if (event.holidayEvent) "Holiday" else event.eventType,
                "date" to EventListAdapter.dateRange(event),
                "description" to event.description.orEmpty(),
            )
        }
    }
}
