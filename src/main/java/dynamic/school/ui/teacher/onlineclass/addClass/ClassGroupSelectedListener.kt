package dynamic.school.ui.teacher.onlineclass.addClass

import android.view.View
import android.widget.AdapterView

/** The class-group spinner: stores the chosen group (position n = classGroups[n]). */
class ClassGroupSelectedListener(private val fragment: AddClassFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedGroup = fragment.classGroups.getOrNull(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
