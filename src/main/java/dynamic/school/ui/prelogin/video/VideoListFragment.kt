package dynamic.school.ui.prelogin.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentVideoListBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.PreLoginViewModel

/** The school's videos; a tap plays one. */
class VideoListFragment : BaseFragment() {
    lateinit var binding: FragmentVideoListBinding
    val adapterDelegate: Lazy<VideoListAdapter> = lazy { VideoListAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.videoRecycler.layoutManager = LinearLayoutManager(requireContext())
        ViewModelProvider(this).get(PreLoginViewModel::class.java).getVideoList()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
