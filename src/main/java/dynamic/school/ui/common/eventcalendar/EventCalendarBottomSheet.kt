/*
 * Shows one school event in a sheet. The factory flattens the event into a single text argument
 * holding the name, the date range and the description. The view only displays that text and wires
 * the close button.
 */
package dynamic.school.ui.common.eventcalendar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.event.SchoolEventModel
import dynamic.school.databinding.BottomSheetEventCalendarBinding
import dynamic.school.ui.common.BoundSheet

/** Details of one school event (name, dates, description) with a close button. */
class EventCalendarBottomSheet : BoundSheet<BottomSheetEventCalendarBinding>(R.layout.bottom_sheet_event_calendar) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvEvent.text = requireArguments().getString("text")
        binding.btnClose.setOnClickListener(SharedClickListener(this))
    }

    companion object {
        /**
         * Create the sheet through this factory: the sheet reads its text with requireArguments,
         * which throws when no arguments were set.
         */
        fun of(e: SchoolEventModel) = EventCalendarBottomSheet().apply {
            // A missing description becomes an empty last line.
            arguments = bundleOf("text" to "${e.name}\n${eventDates(e)}\n${e.description.orEmpty()}")
        }
    }
}
