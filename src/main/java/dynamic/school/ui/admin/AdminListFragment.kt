package dynamic.school.ui.admin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentAdminListBinding

/** An admin screen that is one list, with an optional line of text and an action button above it. */
abstract class AdminListFragment : BaseFragment() {
    lateinit var listBinding: FragmentAdminListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_list, container, false)
        return listBinding.root
    }

    /** Shows [text] above the list. */
    fun showInfo(text: String) {
        listBinding.tvInfo.visibility = View.VISIBLE
        listBinding.tvInfo.text = text
    }

    /** Shows the action button labelled [label], running [listener] on a tap. */
    fun showAction(label: String, listener: View.OnClickListener) {
        listBinding.btnAction.visibility = View.VISIBLE
        listBinding.btnAction.text = label
        listBinding.btnAction.setOnClickListener(listener)
    }
}
