package dynamic.school.ui.teacher.onlineclass.showOnlineClass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.StartClassRequestModel
import dynamic.school.data.model.teachermodel.screen.OnlineClassModel
import dynamic.school.databinding.FragmentTeacherOnlineClassListBinding
import dynamic.school.databinding.ItemTeacherOnlineClassBinding
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.onLoaded

/**
 * The teacher's online classes: Start opens the class's meeting link (and marks a class running),
 * Attendance shows who joined; Add opens the new-class form.
 */
class OnlineClassListFragment : BaseFragment() {

    lateinit var binding: FragmentTeacherOnlineClassListBinding
    private lateinit var viewModel: TeacherViewModel
    private val classes = mutableListOf<OnlineClassModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_online_class_list, container, false)
        viewModel = ViewModelProvider(this).get(TeacherViewModel::class.java)
        binding.rvList.adapter = ClassAdapter()
        binding.btnAdd.setOnClickListener { findNavController().navigate(R.id.addClassFragment) }
        binding.btnEndClass.setOnClickListener { binding.layoutRunningClass.visibility = View.GONE }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.load { getOnlineClasses() }.observe(viewLifecycleOwner) { res ->
            onLoaded(res) { rows ->
                classes.clear()
                classes.addAll(rows)
                binding.rvList.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun start(item: OnlineClassModel) {
        showProgressDialog("Starting class...")
        val request = StartClassRequestModel(item.onlineClassId, item.link)
        viewModel.load { startOnlineClass(request) }.observe(viewLifecycleOwner, ResourceObserver(this, request))
    }

    private inner class ClassAdapter : RecyclerView.Adapter<ClassAdapter.Holder>() {
        inner class Holder(val binding: ItemTeacherOnlineClassBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BindingInflater.inflate(parent, R.layout.item_teacher_online_class, parent, false) as ItemTeacherOnlineClassBinding)

        override fun getItemCount() = classes.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = classes[position]
            holder.binding.tvTitle.text = "${item.title} (${item.classGroupName}) ${item.startTime}"
            holder.binding.btnStart.setOnClickListener { start(item) }
            holder.binding.btnAttendance.setOnClickListener {
                findNavController().navigate(R.id.showAttendanceFragment, bundleOf("onlineClass" to item))
            }
        }
    }
}
