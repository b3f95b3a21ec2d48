/*
 * Ties recipient checkboxes to their list items. Each constructor builds a callback that looks up
 * the item at the row's position, sets its selected or checked flag and passes it to the adapter's
 * onItemChecked.
 */
package dynamic.school.ui.admin.employeelist

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.ui.admin.smsnotification.vp.*

/** Writes a recipient checkbox's state into its row's item and reports it, so select-all (set while binding) reaches the items. */
class CheckedChangeListener private constructor(private val holder: RecyclerView.ViewHolder, private val onChecked: (Int, Boolean) -> Unit) :
    CompoundButton.OnCheckedChangeListener {
    // getOrNull makes a position outside the item list do nothing instead of throwing, e.g. -1
    // when the holder has no position.
    constructor(adapter: ClassSectionAdapter, holder: ClassSectionAdapter.ClassSectionViewHolder) :
        this(holder, { pos, checked -> adapter.items.getOrNull(pos)?.let { it.isSelected = checked; adapter.onItemChecked(it) } })

    constructor(adapter: EmployeeSelectionAdapter, holder: EmployeeSelectionAdapter.EmployeeSelectionViewHolder) :
        this(holder, { pos, checked -> adapter.items.getOrNull(pos)?.let { it.isChecked = checked; adapter.onItemChecked(it) } })

    // layoutPosition is already set while the row is being bound, when the adapter sets the box.
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = onChecked(holder.layoutPosition, isChecked)
}
