package dynamic.school.ui.prelogin.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentGalleryViewAllBinding
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.prelogin.PreLoginViewModel

/** All photos of the album given by the argument "galleryId". */
class GalleryViewAllFragment : BaseFragment() {
    lateinit var binding: FragmentGalleryViewAllBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_view_all, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imagesRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        ViewModelProvider(this).get(PreLoginViewModel::class.java).getGalleryList()
            .observe(viewLifecycleOwner, ResourceObserver(this))
    }
}
