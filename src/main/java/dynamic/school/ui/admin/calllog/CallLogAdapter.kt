package dynamic.school.ui.admin.calllog

import dynamic.school.ui.admin.LineAdapter
import dynamic.school.ui.common.BaseViewModel

/** The call log's rows; the school keeps no call records yet, so it stays empty. */
class CallLogAdapter(onClick: () -> Unit) : LineAdapter({ onClick() })

/** View model of the call log screen; nothing is loaded through it yet. */
class CallLogViewModel : BaseViewModel()
