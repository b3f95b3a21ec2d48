package dynamic.school.ui.teacher.absent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel
import dynamic.school.databinding.FragmentTeacherListBinding

/** Base of the absentee lists: one row per group with absentees; a tap opens the groups to swipe through. */
abstract class AbsentListFragment(private val absentType: String) : BaseFragment() {

    /** The list's adapter; a tapped row calls [openDetail]. */
    abstract val listAdapter: RecyclerView.Adapter<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = listAdapter
        return binding.root
    }

    fun absentees(): LiveData<List<AbsenteeModel>> =
        ViewModelProvider(this).get(AbsenteeViewModel::class.java).getAbsentees(absentType)

    fun openDetail(position: Int) = findNavController().navigate(
        R.id.absenteeDetailFragment, bundleOf("position" to position, "absentType" to absentType)
    )
}
