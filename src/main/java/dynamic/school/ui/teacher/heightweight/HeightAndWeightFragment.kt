/*
 * Lets a teacher filter height and weight records and reload the list. onCreateView sets the view
 * model's repository and preference, then attaches the list adapter, the filter selection and the
 * initial data observer. When the filter reports new values, HeightWeightUpdateListener stores
 * height and weight on the fragment and calls loadData. loadData requests data with the stored
 * height, weight and age and observes the result.
 */
package dynamic.school.ui.teacher.heightweight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.elmenix.ridegps.ResourceObserver

import dynamic.school.MyApp
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.HeightWeightBinding
import dynamic.school.di.AppInjector
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.utils.BindingUtils

class HeightAndWeightFragment : BaseFragment() {
    val viewModel: HeightWeightViewModel by viewModels()
    lateinit var binding: HeightWeightBinding
    /**
     * All three start at 0 and are what loadData sends; the update listener overwrites height and
     * weight.
     */
    var height = INITIAL_VALUE
    var weight = INITIAL_VALUE
    var age = INITIAL_VALUE
    val adapter = HeightWeightAdapter() {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The safe call skips setting the listener when the save item has no action view.
        menu.findItem(R.id.save).actionView?.setOnClickListener(ClickActionListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        // Inject the view model's dependencies from the app component
        val appInjector = MyApp.appComponent() as AppInjector
        // Both must be set before optionList and getInitialData run below, since those calls use
        // the view model.
        viewModel.repository = appInjector.repositoryProvider.get()
        viewModel.preference = appInjector.preferenceProvider.get()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_height_weight, container, false)
        binding.rvHeightWeight.adapter = adapter
        BindingUtils.bindSelection(
            binding.layoutFilter.filterView, viewModel.optionList(), true, HeightWeightUpdateListener(this)
        )
        viewModel.getInitialData().observe(viewLifecycleOwner, HeightWeightObserver(this, 0))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val INITIAL_VALUE = 0

        @JvmStatic
        fun loadData(heightFragment: HeightAndWeightFragment) {
            val result = heightFragment.viewModel.getHeightWeightData(
                heightFragment.height, heightFragment.weight, heightFragment.age
            )
            result.observe(
                heightFragment.viewLifecycleOwner,
                ResourceObserver(heightFragment, LoadResultHandler(heightFragment))
            )
        }
    }
}
