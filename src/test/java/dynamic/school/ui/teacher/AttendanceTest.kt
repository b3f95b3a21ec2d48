/*
 * Checks the teacher attendance screens, each opened through show with a destination and replies
 * written with single quotes and unquoted keys. The tests cover taking and saving attendance, the
 * class and student summaries, online-class attendance and the absentee lists. writes pairs a save
 * call with a name: assertStored reads what was sent under that name, and when the name is a load
 * call, the reopened screen shows it.
 */
package dynamic.school.ui.teacher

import dynamic.school.data.model.teachermodel.screen.OnlineClassModel
import dynamic.school.ui.teacher.attendance.addattendance.AddAttendanceFragment
import org.junit.Assert.*
import org.junit.Test

/** Attendance, its summaries, online-class attendance, absentees. */
class AttendanceTest : TeacherTest() {
    /**
     * Student 101 has roll number 1; student 102 has none.
     */
    private val students = "$classes,'api/GetClassSubjects':[{classId:5,subjectId:11,name:'Sci'}],'api/GetClassStudents':[{studentId:101,name:'Asha',rollNo:1},{studentId:102,name:'Bikash'}]"
    /**
     * Class 6 has no absentee count; Class 7 carries a subject, for the subject list.
     */
    private val absentees = "'api/GetAbsentees':[{className:'Class 5',sectionName:'A',noOfStudent:1,studentColl:[{name:'Bikash',rollNo:2}]},{className:'Class 6'},{className:'Class 7',subjectName:'Sci',noOfStudent:1}]"

    @Test fun attendanceSavedAndReloaded() {
        show("addAttendanceFragment", "$students,'api/GetSavedAttendance':[{studentId:102,attendance:2}],${writes("SaveStudentAttendance", "GetSavedAttendance")}")
        // Student 102 starts absent from the saved value 2, and student 101 has no saved value.
        assertShows("Sci", "1. Asha  ", "Bikash  Absent")
        // The absent counter starts at 1.
        assertEquals("1", (fragment() as AddAttendanceFragment).binding.tvAbsent.text)
        // Clicking student 101 marks them, and saving sends attendance 1, which the reopened
        // screen shows as Present.
        click("Asha")
        click("Save attendance")
        assertStored("GetSavedAttendance", """"studentId":101,"attendance":1""")
        activity.open("addAttendanceFragment")
        assertShows("1. Asha  Present")
    }

    @Test fun loadErrorShown() {
        show("addAttendanceFragment", "$classes,'api/GetClassSubjects':[{subjectId:11}]")
        // Subjects are served but no student list, so loading fails with a 404 toast.
        assertTrue(toast()!!.contains("404"))
    }

    @Test fun classSummaryByDates() {
        show("classWiseAttSummaryFragment", "$students,'api/GetClassAttSummary':[{subjectId:11,name:'Asha',present:20,absent:2}]")
        assertShows("Asha: present 20, absent 2")
        click("Last 30 days")
        // Picking a range replaces the last-30-days label with a from - to range.
        pickDate("date_range_picker")
        assertShows(" - ")
    }

    @Test fun studentSummary() {
        show("studentWiseAttSummaryFrag", "$students,'api/GetStudentAttSummary':[{studentId:101,name:'Kartik',present:22}]")
        // The class's students and the summary rows are both listed.
        assertShows("Asha", "Kartik: present 22")
    }

    @Test fun onlineAttendance() {
        show("showAttendanceFragment", "'api/GetOnlineClassAttendance':{presentColl:[{name:'Asha',rollNo:1}],absentColl:[{}]}", "onlineClass" to OnlineClassModel(noOfStudent = 30))
        // The totals come from the class model's 30 students and the one present and one absent
        // entry.
        assertShows("Total Std.\n30", "Present\n1", "Absent \n1", "1 of 30 students\n1. Asha")
    }

    @Test fun t5t6ClassAbsentees() {
        show("classwiseAbsentFragment", absentees)
        assertFalse(texts().any { "Class 6" in it })
        // Each group row reads class, section and count, and clicking it lists its absentees with
        // roll numbers.
        click("Class 5 A: 1 absent")
        assertShows("2. Bikash")
    }

    @Test fun subjectAbsentees() {
        show("subjectwiseAbsentFragment", absentees)
        // The subject list names the class, the subject and the count.
        assertShows("Class 7 Sci: 1 absent")
    }
}
