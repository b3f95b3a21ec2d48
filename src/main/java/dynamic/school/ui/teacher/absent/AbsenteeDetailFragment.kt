package dynamic.school.ui.teacher.absent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel
import dynamic.school.databinding.FragmentTeacherAbsenteeDetailBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.teacher.absent.vp.AbsenteePagerAdapter

/**
 * Absentee groups to swipe through (arguments "absentType" and "position", the group tapped in
 * the list, which shows the same groups); below the page, the absent students of the group shown.
 */
class AbsenteeDetailFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherAbsenteeDetailBinding
    val adapterDelegate: Lazy<AbsenteePagerAdapter> = lazy { AbsenteePagerAdapter(true) }
    var currentPosition = 0

    /** This screen's navigation arguments. */
    class Args(val position: Int, val absentType: String)

    fun requireArgs() = Args(arguments?.getInt("position") ?: 0, arguments?.getString("absentType") ?: "class")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_absentee_detail, container, false)
        binding.absenteePager.adapter = adapterDelegate.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(AbsenteeViewModel::class.java).getAbsentees(requireArgs().absentType, true)
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }

    fun showAbsentee(item: AbsenteeModel) {
        binding.tvDetail.text = item.studentColl.joinToString("\n") { "${it.rollNo}. ${it.name}" }
    }
}
