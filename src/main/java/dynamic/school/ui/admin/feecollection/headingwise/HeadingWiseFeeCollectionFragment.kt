package dynamic.school.ui.admin.feecollection.headingwise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.databinding.FragmentHeadingWiseFeeBinding
import dynamic.school.ui.admin.feecollection.FeeCollectionViewModel
import dynamic.school.ui.admin.inScrollView
import dynamic.school.utils.DateFormatHelper

/** Admin › Fee collection › Heading-wise: totals, a bar chart and a searchable, sortable list. */
class HeadingWiseFeeCollectionFragment : BaseFragment() {
    private lateinit var binding: FragmentHeadingWiseFeeBinding
    val adapter = HeadingWiseAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_heading_wise_fee, container, false)
        return binding.root.inScrollView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvFeeCollection.adapter = adapter
        // The last 365 days.
        val range = DateRangeParam(DateFormatHelper.getDate(-365), DateFormatHelper.getDate(0))
        ViewModelProvider(this)[FeeCollectionViewModel::class.java].getHeadingWiseCollection(range)
            .observe(viewLifecycleOwner, ResourceObserver(this, binding))
    }
}
