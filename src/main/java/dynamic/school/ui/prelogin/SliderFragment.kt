package dynamic.school.ui.prelogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentSliderBinding

/** Base of the pre-login slide pages: a ViewPager of slides with a tab-dot indicator. */
abstract class SliderFragment : BaseFragment() {
    private var binding: FragmentSliderBinding? = null
    protected val viewModel by lazy { ViewModelProvider(this).get(PreLoginViewModel::class.java) }

    fun requireBinding(): FragmentSliderBinding = checkNotNull(binding) { "view not created" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b: FragmentSliderBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slider, container, false)
        binding = b
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
