/*
 * Handles clicks for many unrelated screens through one listener type. The constructor chosen
 * fixes an integer kind, and onClick switches on that kind and casts the stored target back to the
 * matching type. Because the primary constructor is private, kind and target are only paired by
 * the secondary constructors, and the casts in onClick rely on that pairing. The actions range
 * from dismissing dialogs and going back, to saving exam comments in the background, to
 * recolouring and removing items in the image editor. Kind 13, from the Graphic constructor, is
 * handled by the else branch.
 */
package dynamic.school.ui.teacher.marks.classtest

import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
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
import iamutkarshtiwari.github.io.ananas.editimage.adapter.ColorListAdapter
import iamutkarshtiwari.github.io.ananas.editimage.fragment.BaseEditFragment
import iamutkarshtiwari.github.io.ananas.editimage.fragment.StickerFragment
import iamutkarshtiwari.github.io.ananas.editimage.fragment.TextEditorDialogFragment
import iamutkarshtiwari.github.io.ananas.editimage.fragment.paint.BrushConfigDialog
import iamutkarshtiwari.github.io.ananas.editimage.fragment.paint.PaintFragment
import ja.burhanrashid52.photoeditor.Graphic
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers

// Shared click listener: each constructor binds one target and the kind of click it handles.
class ViewClickListener private constructor(val kind:Int, val target: Any) : View.OnClickListener
{

    constructor(target: AlertDialog) : this(7, target)

    constructor(target: FragmentTeacherProfileBinding) : this(4, target)

    constructor(target: ViewToggleBinding) : this(2, target)

    constructor(target: ClassTestFragment) : this(0, target)

    constructor(target: MyToDoListFragment) : this(1, target)

    constructor(target: ResultSummaryFragment) : this(3, target)

    constructor(target: TimeTableFragment) : this(5, target)

    constructor(target: EditImageActivity) : this(8, target)

    constructor(target: ColorListAdapter.ColorViewHolder) : this(9, target)

    constructor(target: BaseEditFragment) : this(10, target)

    constructor(target: StickerFragment) : this(11, target)

    constructor(target: TextEditorDialogFragment) : this(12, target)

    constructor(target: Graphic) : this(13, target)

    constructor(target: Ref.ObjectRef<*>) : this(6, target)

    override fun onClick(view: View) {
        when(kind)
        {
            3-> {
                // Kind 3 builds one comment entry per student from the student id, the fragment's
                // exam id and the remarks of that student's first details entry; first() throws if
                // a student has no details.
                val targetFragment = this.target as ResultSummaryFragment

                val summaryData =  targetFragment.getSummaryData().dataColl.map {
                    AddExamCommentParam(
                        it.studentId,
                        targetFragment.examId,
                        it.detailsColl.first().studentRemarks)
                }
                targetFragment.showProgress()
                val viewModel = targetFragment.getResultSummaryViewModel()
                // Entries with a null comment are dropped before saving, so three students with
                // one missing remark send two entries. The save runs on the IO dispatcher, and its
                // result is observed with the view's lifecycle, so updates stop once the view is
                // destroyed.
                liveData(Dispatchers.IO, block = SaveCommentsBlock(viewModel, summaryData.filter{it.comment != null}, null)).observe(
                    targetFragment.viewLifecycleOwner, ResultObserver(
                        targetFragment,
                        2
                    )
                )
            }

            // The holder is read at click time, so whichever dialog it holds then is dismissed,
            // and nothing happens while it is empty.
            6-> {
                val display = this.target as Ref.ObjectRef<AlertDialog?>
                display.element?.dismiss()
            }
            7-> {
                val display = this.target as AlertDialog
                display.dismiss()
            }

            2-> {
                val control = this.target as ViewToggleBinding
                control.tvToggle.apply {
                    // Each click flips the selected state, so two clicks restore the original.
                    isSelected = !isSelected
                }

            }

            // Kinds 0, 5 and 8 all pass the click on as a back press.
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
                    // A new dialog is created on every click and shown in the activity's fragment
                    // manager, tagged with the class's simple name.
                    it.show(target.requireActivity().supportFragmentManager, MyToDoDialogFragment::class.simpleName)
                }

            }

            8-> {
                val data = this.target as EditImageActivity

                data.onBackPressed()

            }

            9-> {
                val holder = this.target as ColorListAdapter.ColorViewHolder
                val adapter = holder.adapter
                val callback = adapter.callback
                // Without a callback on the adapter the click does nothing.
                if (callback != null) {
                    // The colour comes from the adapter's colours at the holder's position.
                    val color = adapter.colors[holder.bindingAdapterPosition]
                    // Kind 21 sends the colour to the text dialog; any other kind is treated
                    // as the brush dialog.
                    when (callback.kind) {
                        21 -> {
                            val textFragment = callback.target as TextEditorDialogFragment
                            // The colour is stored on the dialog as well as applied to the text
                            // field, so the done action of kind 12 later passes it on.
                            textFragment.colorCode = color
                            textFragment.addTextEditText.setTextColor(color)
                        }
                        else -> {
                            val brushDialog = callback.target as BrushConfigDialog
                            // The paint update runs only when the dialog has its paint tool.
                            if (brushDialog.paintFragment != null) {
                                // The dialog is closed first, then the paint tool gets the colour
                                // and refreshes its brush.
                                brushDialog.dismiss()
                                val paintView = brushDialog.paintFragment as PaintFragment
                                paintView.selectedColor = color
                                paintView.updateBrushColor()
                            }
                        }
                    }
                }
            }

            10-> {
                val fragment = this.target as BaseEditFragment
                fragment.backToMain()
            }

            // Steps the sticker flipper back to its previous child view.
            11-> {
                (this.target as StickerFragment).flipper.showPrevious()
            }

            12-> {
                val textFragment = this.target as TextEditorDialogFragment
                // The keyboard is hidden using the clicked view's window token; empty text skips
                // the listener, but the dialog is dismissed either way.
                textFragment.inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                val text = textFragment.addTextEditText.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    val listener = textFragment.textEditor
                    listener?.onDone(text, textFragment.colorCode)
                }
                textFragment.dismiss()
            }

            else-> {
                val item = this.target as Graphic
                val editor = item.editor
                // With no editor attached, the click does nothing.
                if (editor != null) {
                    // This local shadows the clicked view: the view removed is the graphic's own
                    // root view, whatever view was clicked.
                    val view = item.rootView
                    // Only a view still among the added views is removed; it then leaves the
                    // layout and the list and is pushed onto the redo stack before the listener is told.
                    if (editor.viewState.addedViews.contains(view)) {
                        editor.parentView.removeView(view)
                        editor.viewState.addedViews.remove(view)
                        editor.viewState.redoViews.push(view)
                        val listener = editor.onPhotoEditorListener
                        listener?.onRemoveViewListener(item.viewType, editor.viewState.addedViewsCount)
                    }
                }
            }
        }
    }



}
