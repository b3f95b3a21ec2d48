/*
 * StudentScreen inflates its layout with DataBindingUtil in onCreateView and gets a
 * StudentViewModel scoped to the activity or the fragment, so binding and viewModel are ready by
 * onViewCreated. show starts the progress dialog and hands a request to ResourceObserver with a
 * data callback. ListScreen builds on show for the student-list layout, showing either a header
 * text from the first record or a RowAdapter of all records.
 */
package dynamic.school.ui.student

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.databinding.FragmentStudentListBinding

/** A student screen: the binding of [layout] and the student view model ([shared]: the activity's). */
abstract class StudentScreen<B : ViewDataBinding>(private val layout: Int, private val shared: Boolean = false) :
    BaseFragment() {
    lateinit var binding: B
    lateinit var viewModel: StudentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        // An activity-scoped model is one instance for every screen of that activity that asks for
        // it, so its state outlives moving between them; fragment scope gives each screen its own.
        viewModel = ViewModelProvider(if (shared) requireActivity() else this).get(StudentViewModel::class.java)
        return binding.root
    }

    /** Shows the progress until [call] answers, then hands its data to [onData] (an error: a toast). */
    fun <T : Any> show(call: LiveData<Resource<T>>, onData: (T) -> Unit) {
        showProgressDialog()
        // viewLifecycleOwner throws when the fragment has no view, so show works only while the
        // view exists.
        call.observe(viewLifecycleOwner, ResourceObserver(this, onData))
    }
}

/** A student screen of fragment_student_list: a text, rows and two buttons shown on use. */
abstract class ListScreen(shared: Boolean = false) :
    StudentScreen<FragmentStudentListBinding>(R.layout.fragment_student_list, shared) {

    /** Shows this button as [label], doing [onClick]. */
    fun Button.use(label: String, onClick: View.OnClickListener) {
        visibility = View.VISIBLE
        text = label
        setOnClickListener(onClick)
    }

    /** Shows [text] of the first record [call] answers ("No data." when none). */
    fun <T : Any> showFirst(call: LiveData<Resource<List<T>>>, text: T.() -> String) =
        show(call) { binding.tvHeader.text = it.firstOrNull()?.text() ?: "No data." }

    /** Shows [call]'s records as rows of [text]; a tap hands one to [onClick]. */
    fun <T : Any> rows(call: LiveData<Resource<List<T>>>, text: (T) -> String, onClick: (T) -> Unit = {}) {
        // Each call replaces any earlier adapter with a new one.
        val adapter = RowAdapter(text, onClick)
        binding.rvList.adapter = adapter
        // An empty list leaves no rows and sets the header to "No data."; a non-empty one leaves
        // the header as it was.
        show(call) { adapter.submit(it); if (it.isEmpty()) binding.tvHeader.text = "No data." }
    }
}
