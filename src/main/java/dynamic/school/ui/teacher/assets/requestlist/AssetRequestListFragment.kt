package dynamic.school.ui.teacher.assets.requestlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.AssetRequestModel
import dynamic.school.databinding.FragmentTeacherListBinding
import dynamic.school.ui.common.myleave.ClickActionListener
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.TextRowAdapter
import dynamic.school.ui.teacher.onLoaded

/** The teacher's asset requests; Add opens a new request. */
class AssetRequestListFragment : BaseFragment() {

    private val adapter = TextRowAdapter<AssetRequestModel> { "${it.assetName} x ${it.quantity}: ${it.reason} (${it.status})" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentTeacherListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, container, false)
        binding.rvList.adapter = adapter
        binding.btnAdd.visibility = View.VISIBLE
        binding.btnAdd.text = "Request asset"
        binding.btnAdd.setOnClickListener(ClickActionListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(TeacherViewModel::class.java).load { getAssetRequests() }
            .observe(viewLifecycleOwner) { onLoaded(it) { rows -> adapter.submit(rows) } }
    }
}
