package dynamic.school.ui.common.onlineexamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentOnlineExamDetailsBinding

/** Page of upcoming online exams. */
class OnlineExamDetailsFragment : BaseFragment() {
    lateinit var binding: FragmentOnlineExamDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_exam_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(this).get(OnlineExamViewModel::class.java).getOnlineExamList()
            .observe(viewLifecycleOwner, ResourceObserver(OnlineExamAdapter(), this))
    }
}
