package dynamic.school.ui.teacher.mytodo

import androidx.lifecycle.MediatorLiveData
import dynamic.school.data.model.teachermodel.screen.ToDoModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.TeacherViewModel

/** The to-do list, shared by the list and the add dialog (activity scope) so a save refreshes the list. */
class MyToDoViewModel : TeacherViewModel() {

    val toDos = MediatorLiveData<Resource<List<ToDoModel>>>()

    fun refresh() {
        val source = load { getToDoList() }
        toDos.addSource(source) {
            toDos.value = it
            toDos.removeSource(source)
        }
    }

    fun save(item: ToDoModel) = load { saveToDo(item) }
}
