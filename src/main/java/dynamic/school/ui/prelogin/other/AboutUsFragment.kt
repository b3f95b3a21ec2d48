/*
 * Both screens load the school information through PreLoginViewModel and pass it to
 * ResourceObserver. AboutUsImageClickListener picks the school image or the banner path of a
 * SchoolInformation and opens it through SharedClickListener.
 */
package dynamic.school.ui.prelogin.other

import android.os.Bundle
import android.view.View
import com.melderel.widget.SharedClickListener
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.SchoolInformation
import dynamic.school.databinding.FragmentAboutUsBinding
import dynamic.school.databinding.FragmentContactBinding
import dynamic.school.ui.common.BoundFragment
import dynamic.school.ui.common.bottomsheets.selectquestions.ResourceObserver
import dynamic.school.ui.common.vm
import dynamic.school.ui.prelogin.PreLoginViewModel

/** Tap on the About-us school image ([which] 0) or banner (1): opens it full screen. */
class AboutUsImageClickListener(binding: FragmentAboutUsBinding, private val info: SchoolInformation, private val which: Int) :
    View.OnClickListener {
    /**
     * which 0 picks imagePath and any other value picks bannerPath; a null path is passed as an
     * empty string rather than null.
     */
    override fun onClick(v: View) = SharedClickListener((if (which == 0) info.imagePath else info.bannerPath).orEmpty()).onClick(v)
}

/** About the school: name, logo, description, school picture and banner. */
class AboutUsFragment : BoundFragment<FragmentAboutUsBinding>(R.layout.fragment_about_us) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        vm<PreLoginViewModel>().getSchoolInformation().observe(viewLifecycleOwner, ResourceObserver(this))
}

/** The school's address, phone number and email. */
class ContactFragment : BoundFragment<FragmentContactBinding>(R.layout.fragment_contact) {
    /**
     * Makes the same request as AboutUsFragment, with a new request each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        vm<PreLoginViewModel>().getSchoolInformation().observe(viewLifecycleOwner, ResourceObserver(this))
}
