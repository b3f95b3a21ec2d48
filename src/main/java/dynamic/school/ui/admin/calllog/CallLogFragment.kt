/*
 * Shows the admin call log screen: it inflates the layout through data binding, adds an export
 * menu, and fills a list, a one-entry filter spinner and a filter chip group. The binding is set
 * in onCreateView and used in onViewCreated, so these steps must run in that order.
 */
package dynamic.school.ui.admin.calllog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.CallLogFragmentBinding
import dynamic.school.utils.ViewUtils

class CallLogFragment : BaseFragment() {

    private var adapter: CallLogAdapter? = null
    /**
     * This is lateinit, so using it before onCreateView throws.
     */
    private lateinit var binding: CallLogFragmentBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[CallLogViewModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_export, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is not invoked and the export menu never appears.
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.call_log_fragment, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter's callback is empty, so nothing happens when the adapter invokes it.
        adapter = CallLogAdapter { }
        with(binding) {
            val spinner = includeFilter.spinner
            spinner.adapter = ArrayAdapter(
                requireContext(),
                R.layout.dropdown_spinner_item,
                listOf("Call To")
            )
            // Changing the selection leaves the list as it is.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }


            rvCallLog.adapter = adapter

            // Builds five chips with no close icons, and their text is scaled to 0.8 of normal
            // size.
            ViewUtils.setupChipGroup(
                chipFilter,
                closeIconVisible = false,
                labels = arrayListOf("", "Staff", "Teachers", "Students", "Others"),
                textScale = 0.8f
            )
        }
    }

}
