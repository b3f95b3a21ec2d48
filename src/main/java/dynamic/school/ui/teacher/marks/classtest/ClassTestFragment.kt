/*
 * Sets up the class test screen. It inflates the layout, wires the header back and menu buttons,
 * titles the toolbar, shows the date and content areas and puts a starting date on the date label.
 * The chosen date is kept in a mutable reference cell handed to the date label's click listener,
 * so a later date change can replace the value this method stored.
 */
package dynamic.school.ui.teacher.marks.classtest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.databinding.FragmentTeacherClassTestBinding
import dynamic.school.utils.DateFormatHelper
import kotlin.jvm.internal.Ref
import dynamic.school.ui.teacher.attendance.attendancesummary.classwise.ClasswiseClickListener

class ClassTestFragment : BaseFragment() {

    /**
     * Stays null until onCreateView runs; DateSelectionListener reads it with !!, so date changes
     * must arrive only after the view exists.
     */
    var binding: FragmentTeacherClassTestBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_teacher_class_test, container, false
        )

        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)

        binding!!.header.btnBack.setOnClickListener(
            ViewClickListener(
                this
            )
        )
        binding!!.header.btnMenu.setOnClickListener(
            SharedClickListener.instance
        )

        toolbar?.title = getString(R.string.t_exam_classTest)


        val selectedDate = Ref.ObjectRef<String>()

        selectedDate.element = DateFormatHelper.dateAt(0)
        // A midnight time is appended so the date-only string can pass through toIsoDateTime.
        binding!!.tvDate.text = "Date:${DateFormatHelper.toIsoDateTime(selectedDate.element + "T0:0:0")}"

        binding!!.dateContainer.visibility = View.VISIBLE

        binding!!.contentContainer.visibility = View.VISIBLE

        binding!!.tvDate.setOnClickListener(
            ClasswiseClickListener(
                this,
                selectedDate
            )
        )
        return binding!!.root
    }
}
