package dynamic.school.ui.admin.studentlist.all

import dynamic.school.data.model.adminmodel.AdminStudentListModel.StudentColl
import dynamic.school.ui.admin.LineAdapter

/** Students in groups: a heading line per group ("Class Class 5 (32)"), then its students. */
class StudentListAdapter : LineAdapter() {
    fun setData(groups: Map<String, List<StudentColl>>, type: StudentGroupType) {
        lines = groups.flatMap { (key, students) ->
            listOf("${type.label} $key (${students.size})") + students.map { "  ${it.rollNo}. ${it.name} ${it.sectionName.orEmpty()} ${it.contactNo}" }
        }
    }
}

/** How the student list groups its rows; [label] heads each group. */
enum class StudentGroupType(val label: String) { CLASS("Class") }
