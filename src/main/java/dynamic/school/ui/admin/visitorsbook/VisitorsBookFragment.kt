package dynamic.school.ui.admin.visitorsbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import com.melderel.widget.a_2
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.data.model.adminmodel.VisitorLogResponse
import dynamic.school.databinding.FragmentAdminReportBinding
import dynamic.school.utils.DateFormatHelper

/** Admin › Visitors book: the visits of a date range (the last 30 days at first). */
class VisitorsBookFragment : BaseFragment() {
    lateinit var binding: FragmentAdminReportBinding

    @JvmField
    var startDate: String = ""

    @JvmField
    var endDate: String = ""
    private val adapter = VisitorsBookAdapter { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_report, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvList.adapter = adapter
        binding.layoutDateFilter.root.setOnClickListener(a_2(this))
        startDate = DateFormatHelper.getDate(-30)
        endDate = DateFormatHelper.getDate(0)
        binding.layoutDateFilter.tvDateRange.text = "$startDate - $endDate"
        fetchVisitorLogs(startDate, endDate)
    }

    fun fetchVisitorLogs(startDate: String, endDate: String) {
        ViewModelProvider(this)[VisitorsBookViewModel::class.java].getVisitorLog(DateRangeParam(startDate, endDate))
            .observe(viewLifecycleOwner, ResourceObserver(this) { r: VisitorLogResponse -> adapter.setItems(r.dataColl) })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
