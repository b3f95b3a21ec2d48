/*
 * Builds the tab's view in code as a vertical list whose grid adapter gets 4 columns and an empty
 * callback.
 */
package dynamic.school.ui.student.performance.subjectwise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** "Subjectwise" tab of the Performance screen: the subject cards, each with a 4-column score grid. */
class SubjectwiseFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PerformanceGridAdapter(4) {}
        }
}
