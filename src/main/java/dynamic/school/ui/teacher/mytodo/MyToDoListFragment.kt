package dynamic.school.ui.teacher.mytodo

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import dynamic.school.data.model.teachermodel.screen.ToDoModel
import dynamic.school.ui.teacher.TeacherScreen
import dynamic.school.ui.teacher.marks.classtest.ViewClickListener
import dynamic.school.ui.teacher.value
import dynamic.school.utils.DateFormatHelper

/** The teacher's to-dos; Add opens the new to-do dialog, whose to-do is posted here. */
class MyToDoListFragment : TeacherScreen() {

    override fun build() {
        button("Add", ViewClickListener(this))
        load()
        // Listens on the activity's fragment manager until this view is destroyed, so a result
        // reaches it only when the dialog's parent manager is that same manager.
        requireActivity().supportFragmentManager.setFragmentResultListener("todo", viewLifecycleOwner) { _, bundle ->
            @Suppress("DEPRECATION")
            val item = bundle.getSerializable("todo") as ToDoModel
            // The second block reloads the list after the save.
            save({ saveToDo(item) }) { load() }
        }
    }

    private fun load() {
        // Each load replaces the rows with the fetched to-dos.
        rows({ getToDoList() }) { "${it.toDoDate}  ${it.title}\n${it.description}" }
    }
}

/** New to-do: title, description and date (today at first); Save hands it to the list. */
class MyToDoDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fields = listOf("To-do", "Description", "Date (yyyy-MM-dd)").map { EditText(context).apply { hint = it } }
        fields[2].setText(DateFormatHelper.getDate(0))
        // The three fields stack vertically in the order title, description, date.
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; fields.forEach(::addView) }
        return AlertDialog.Builder(context).setTitle("New to-do").setView(form).setPositiveButton("Save") { _, _ ->
            val (title, description, date) = fields.map { it.value() }
            // An empty title sends nothing, though the dialog still closes.
            if (title.isNotEmpty()) setFragmentResult("todo", bundleOf("todo" to ToDoModel(title, description, date)))
        }.create()
    }
}
