package dynamic.school.ui.student.performance

import androidx.lifecycle.ViewModel

/** View model of the Performance screen; its tabs show sample data, so it holds nothing. */
class PerformanceViewModel : ViewModel()
