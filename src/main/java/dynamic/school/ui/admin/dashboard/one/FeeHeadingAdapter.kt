package dynamic.school.ui.admin.dashboard.one

import dynamic.school.ui.admin.LineAdapter

/** The dashboard's fee figures, one line each; a tap hands the line to [onClick]. */
class FeeHeadingAdapter(onClick: (String) -> Unit) : LineAdapter() {
    init {
        this.onClick = { onClick(lines[it]) }
    }
}
