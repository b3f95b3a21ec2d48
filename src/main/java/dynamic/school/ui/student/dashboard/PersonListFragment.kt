/*
 * Shows birthday persons as text rows in a RecyclerView made in code, each row holding the name
 * and detail on two lines.
 */
package dynamic.school.ui.student.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.data.model.adminmodel.BirthdayListResponse
import dynamic.school.ui.student.RowAdapter

/** A page of the dashboard's birthday tabs: the persons (name, designation or class) of [persons]. */
class PersonListFragment(private val persons: List<BirthdayListResponse.Person> = emptyList()) : Fragment() {
    /**
     * The persons come through the constructor, not the arguments; a fragment the system
     * re-creates uses the no-argument constructor and gets the empty default list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RowAdapter<BirthdayListResponse.Person>({ "${it.name}\n${it.detail}" }).apply { submit(persons) }
        }
}
