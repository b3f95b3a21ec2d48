package dynamic.school.ui.admin

import android.os.Bundle
import android.view.View

/** A page that lists lines of text (a pager page of the dashboard or the exam schedule). */
class TextListFragment(private val lines: List<String> = emptyList()) : AdminListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listBinding.rvList.adapter = LineAdapter().also { it.lines = lines }
    }
}
