package dynamic.school.ui.admin.calllog

import dynamic.school.ui.common.BaseViewModel

/** View model of the call log screen; the screen loads nothing through it yet. */
class CallLogViewModel : BaseViewModel()
