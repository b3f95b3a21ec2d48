/*
 * Shows one student's dues in a bottom sheet inflated with data binding. The details text is built
 * from the student passed in, and the close button gets a SharedClickListener on this sheet.
 */
package dynamic.school.ui.admin.discount

import android.os.Bundle
import android.view.*
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.StudentDuesListModel
import dynamic.school.databinding.BottomSheetAdminDiscountBinding
import dynamic.school.ui.admin.money

/** Fee sheet of one student with dues (opened from the due report); its button closes it. */
class DiscountBottomSheet(private val student: StudentDuesListModel.DataColl? = null) : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: BottomSheetAdminDiscountBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_admin_discount, container, false)
        // With no student the text is set to null and the details stay blank. A student gives
        // three lines: the name; class, section and roll; then the dues formatted by money.
        b.tvDetails.text = student?.run { "$name\nClass $className $sectionName, roll $rollNo\nDues ${money(duesAmt)}" }
        b.btnClose.setOnClickListener(SharedClickListener(this))
        return b.root
    }
}
