/*
 * When a date is picked, shows its display text on the class test fragment's date label and stores
 * the date, formatted from its millis, in the given holder.
 */
package dynamic.school.ui.teacher.marks.classtest

import dynamic.school.data.model.modelutils.DateModel
import dynamic.school.utils.DateFormatHelper
import dynamic.school.utils.ImageLoader
import kotlin.jvm.internal.Ref

class DateSelectionListener(val dateHolder:Ref.ObjectRef<String>, val fragment: ClassTestFragment): ImageLoader.DateChangeListener {

    override fun onDateChanged( newDate: DateModel) {

        fragment.binding!!.tvDate.text = "Date:${newDate.displayFormattedDate}"

        dateHolder.element = DateFormatHelper.formatDateMillis(newDate.timeInMillis)

    }
}
