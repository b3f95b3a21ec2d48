package dynamic.school.ui.prelogin.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentGalleryBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.PreLoginViewModel

/** The school's photo albums in order; a tap opens the album's photos. */
class GalleryFragment : BaseFragment() {
    private lateinit var binding: FragmentGalleryBinding
    val galleryAdapter = GalleryAdapter {
        findNavController().navigate(R.id.action_galleryFragment_to_galleryViewAllFragment, bundleOf("galleryId" to it.galleryId))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.galleryRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.galleryRecycler.adapter = galleryAdapter
        ViewModelProvider(this).get(PreLoginViewModel::class.java).getGalleryList()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
