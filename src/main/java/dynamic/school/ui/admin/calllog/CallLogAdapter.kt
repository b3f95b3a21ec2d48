package dynamic.school.ui.admin.calllog

import dynamic.school.ui.admin.LineAdapter

/** The call log's rows; the school keeps no call records yet, so it starts empty. */
class CallLogAdapter(onClick: () -> Unit) : LineAdapter({ onClick() })
