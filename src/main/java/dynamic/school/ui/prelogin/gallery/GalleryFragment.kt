/*
 * GalleryFragment shows albums in a GalleryAdapter and navigates to GalleryViewAllFragment with
 * the tapped album's galleryId in the bundle. Both fragments request the gallery list from
 * PreLoginViewModel and hand it to ResourceObserver.
 */
package dynamic.school.ui.prelogin.gallery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentGalleryBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.vm
import dynamic.school.ui.prelogin.PreLoginViewModel

/** The school's photo albums in order; a tap opens the album's photos. */
class GalleryFragment : BoundFragment<FragmentGalleryBinding>(R.layout.fragment_gallery) {
    /**
     * Created with the fragment, before any view exists; findNavController is called only when a
     * row is tapped.
     */
    val galleryAdapter = GalleryAdapter {
        findNavController().navigate(R.id.action_galleryFragment_to_galleryViewAllFragment, bundleOf("galleryId" to it.galleryId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imagesRecycler.adapter = galleryAdapter
        vm<PreLoginViewModel>().getGalleryList().observe(viewLifecycleOwner, ResourceObserver(this))
    }
}

/** All photos of the album given by the argument "galleryId". */
class GalleryViewAllFragment : BoundFragment<FragmentGalleryBinding>(R.layout.fragment_gallery) {
    /**
     * Makes the same request as the album list, once per view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        vm<PreLoginViewModel>().getGalleryList().observe(viewLifecycleOwner, ResourceObserver(this))
}
