package dynamic.school.ui.teacher.marks.classtest

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import androidx.camera.camera2.internal.e1
import androidx.lifecycle.liveData
import dynamic.school.data.model.teachermodel.AddExamCommentParam
import dynamic.school.databinding.FragmentTeacherProfileBinding
import dynamic.school.databinding.ViewToggleBinding
import dynamic.school.ui.teacher.mytodo.MyToDoDialogFragment
import dynamic.school.ui.teacher.mytodo.MyToDoListFragment
import dynamic.school.ui.teacher.resultsummary.ResultObserver
import dynamic.school.ui.teacher.resultsummary.ResultSummaryFragment
import dynamic.school.ui.teacher.resultsummary.SaveCommentsBlock
import dynamic.school.ui.teacher.timetable.TimeTableFragment
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity
import iamutkarshtiwari.github.io.ananas.editimage.fragment.s
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.h_2
import ja.burhanrashid52.photoeditor.k
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import java.util.Stack

// Shared click listener: each constructor binds one target and the kind of click it handles.
class ViewClickListener private constructor(val kind:Int, val target: Any) : View.OnClickListener
{

    // The constructors are the only way to set kind, and each fixes it to one target type, so
    // every cast in onClick matches its branch.
    constructor(target: AlertDialog) : this(7, target)

    constructor(target: FragmentTeacherProfileBinding) : this(4, target)

    constructor(target: ViewToggleBinding) : this(2, target)

    constructor(target: ClassTestFragment) : this(0, target)

    constructor(target: MyToDoListFragment) : this(1, target)

    constructor(target: ResultSummaryFragment) : this(3, target)

    constructor(target: TimeTableFragment) : this(5, target)

    constructor(target: EditImageActivity) : this(8, target)

    constructor(target: iamutkarshtiwari.github.io.ananas.editimage.adapter.a_2.b_2) : this(9, target)

    constructor(target: iamutkarshtiwari.github.io.ananas.editimage.fragment.l) : this(10, target)

    constructor(target: iamutkarshtiwari.github.io.ananas.editimage.fragment.r) : this(11, target)

    constructor(target: s) : this(12, target)

    constructor(target: h_2) : this(13, target)

    constructor(target: Ref.ObjectRef<*>) : this(6, target)

    override fun onClick(view: View) {
        when(kind)
        {
            3-> {
                val targetFragment = this.target as ResultSummaryFragment

                // first() throws when a student's detailsColl is empty, so each student needs at
                // least one entry.
                val summaryData =  targetFragment.getSummaryData().dataColl.map {
                    AddExamCommentParam(
                        it.studentId,
                        targetFragment.examId,
                        it.detailsColl.first().studentRemarks)
                }
                // Progress is shown before the save starts.
                targetFragment.showProgress()
                val viewModel = targetFragment.getResultSummaryViewModel()
                // Only non-null comments are sent. Observing on viewLifecycleOwner drops the
                // result once the fragment's view is destroyed.
                liveData(Dispatchers.IO, block = SaveCommentsBlock(viewModel, summaryData.filter{it.comment != null}, null)).observe(
                    targetFragment.viewLifecycleOwner, ResultObserver(
                        targetFragment,
                        2
                    )
                )
            }

            6-> {
                val display = this.target as Ref.ObjectRef<AlertDialog?>
                // The ref's element may still be null; the click then does nothing.
                display.element?.dismiss()
            }
            7-> {
                val display = this.target as AlertDialog
                display.dismiss()
            }

            2-> {
                val control = this.target as ViewToggleBinding
                control.tvToggle.apply {
                    // Flips the selected state, so repeated clicks alternate.
                    isSelected = !isSelected
                }

            }

            0-> {
                val os = this.target as ClassTestFragment

                os.requireActivity().onBackPressed()
            }
            4-> {
                val ps = this.target as FragmentTeacherProfileBinding

                ps.layoutOverlay.visibility = View.GONE

            }

            5-> {
                val ps = this.target as TimeTableFragment

                ps.requireActivity().onBackPressed()

            }
            1-> {
                val target = this.target as MyToDoListFragment

                MyToDoDialogFragment().also {
                    // A new dialog is shown on every click.
                    it.show(target.requireActivity().supportFragmentManager, MyToDoDialogFragment::class.simpleName)
                }

            }

            8-> {
                val data = this.target as EditImageActivity

                data.onBackPressed()

            }

            9-> {
                val holder = this.target as iamutkarshtiwari.github.io.ananas.editimage.adapter.a_2.b_2
                val adapter = holder.`this$0`
                val listener = adapter.c
                // Without a listener on the adapter the click does nothing.
                if (listener != null) {
                    // The colour comes from the adapter's b list at the index given by holder.bindingAdapterPosition.
                    val color = adapter.b[holder.bindingAdapterPosition]
                    val callback = listener as e1
                    // When a is 21 the colour goes to the s fragment; any other value is treated
                    // as the paint fragment.
                    when (callback.a) {
                        21 -> {
                            val textFragment = callback.b as s
                            textFragment.z0 = color
                            textFragment.x0.setTextColor(color)
                        }
                        else -> {
                            val paintFragment = callback.b as iamutkarshtiwari.github.io.ananas.editimage.fragment.paint.a_2
                            // The paint update runs only when x0 is set.
                            if (paintFragment.x0 != null) {
                                paintFragment.dismiss()
                                val paintView = paintFragment.x0 as iamutkarshtiwari.github.io.ananas.editimage.fragment.paint.d_2
                                paintView.u0 = color
                                paintView.C0()
                            }
                        }
                    }
                }
            }

            10-> {
                val fragment = this.target as iamutkarshtiwari.github.io.ananas.editimage.fragment.l
                fragment.z0()
            }

            11-> {
                (this.target as iamutkarshtiwari.github.io.ananas.editimage.fragment.r).j0.showPrevious()
            }

            12-> {
                val textFragment = this.target as s
                // The keyboard is hidden before the text is read.
                textFragment.y0.hideSoftInputFromWindow(view.windowToken, 0)
                val text = textFragment.x0.text.toString()
                // Empty text skips the listener, but the closing call below still runs.
                if (!TextUtils.isEmpty(text)) {
                    val listener = textFragment.A0
                    listener?.e(text, textFragment.z0)
                }
                textFragment.dismiss()
            }

            else-> {
                val item = this.target as h_2
                val graphic = item.b
                if (graphic != null) {
                    val view = item.c
                    // Only a view still in the c list is removed; it then leaves the layout and
                    // the list and is pushed onto the d stack before the listener is told.
                    if ((graphic.c as androidx.navigation.s).c.let { it as List<*> }.contains(view)) {
                        (graphic.b as PhotoEditorView).removeView(view)
                        ((graphic.c as androidx.navigation.s).c as MutableList<Any?>).remove(view)
                        ((graphic.c as androidx.navigation.s).d as Stack<Any?>).push(view)
                        val listener = graphic.d as k?
                        listener?.a(item.a, (graphic.c as androidx.navigation.s).q())
                    }
                }
            }
        }
    }



}
