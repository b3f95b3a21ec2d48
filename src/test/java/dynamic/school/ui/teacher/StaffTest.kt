/*
 * Checks the remaining teacher screens: marks and health records, to-dos, timetables, LMS content,
 * lesson plans, advance and asset requests, complaints and chat. closes opens a read-only list,
 * checks one row and expects Back to return to the teacher home. adds opens a list with an empty
 * reply and a save call tied to it, then presses the add button. It types each label and value
 * pair in order, saves and expects the new row to show.
 */
package dynamic.school.ui.teacher

import android.widget.Spinner
import androidx.core.content.ContextCompat.getColor
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.teacher.groupresultsummary.groupMarkObtained.GroupMarkObtainedFragment
import dynamic.school.ui.teacher.home.TeacherHomeFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Marks, to-dos, timetables, LMS, lesson plans, requests, complaints, chat. */
class StaffTest : TeacherTest() {

    private fun closes(destination: String, json: String, row: String) {
        show(destination, json)
        assertShows(row)
        click("Back")
        assertTrue(fragment() is TeacherHomeFragment)
    }

    private fun adds(destination: String, list: String, save: String, button: String, row: String, vararg fields: Pair<String, String>) {
        show(destination, "$classes,'api/$list':[],${writes(save, list)}")
        click(button)
        fields.forEach { type(it.first, it.second) }
        click("Save")
        assertShows(row)
    }

    @Test fun heightWeight() {
        // The second student has no weight, and the first student's weight of 29 shows as 29.0 in
        // its edit box.
        show("heightAndWeightFragment", "'api/GetHeightWeight':[{name:'Asha',height:132.5,weight:29},{name:'Bikash',height:127}],${writes("SaveHeightWeight", "S")}")
        assertShows("Bikash")
        // Selecting the second spinner entry filters the list, so the student with no weight
        // disappears.
        views().filterIsInstance<Spinner>()[0].setSelection(1)
        settle()
        assertFalse(texts().any { "Bikash" in it })
        // The weight box is found by its shown value and changed to 30.
        edits().first { it.text.toString() == "29.0" }.setText("30")
        // Save is searched for in the whole window, not only the fragment view.
        click("Save", activity.window.decorView)
        // The stored row keeps the height and sends the new weight as 30.0.
        assertStored("S", """"height":132.5,"weight":30.0""")
    }

    @Test fun passColours() {
        val marks = "detailsColl:[{subjectName:'Sci',fM:100,obtainMark:86,grade:'A'}],pM:40"
        // Both students score Sci 86 of 100, but their overall marks are 86 and 40 against a pass
        // mark of 40.
        show("groupResultSummaryFragment", "'api/GetGroupResults':[{name:'Asha',$marks,obtainMark:86},{name:'Bikash',$marks,obtainMark:40}]")
        click("Asha")
        assertShows("Result of Asha", "Sci: 86.0 / 100.0", "Sci: grade A")
        // An overall 86 gets om_color in the onion diagram.
        assertEquals(getColor(activity, R.color.om_color), onionColour())
        activity.onBackPressed()
        settle()
        click("Bikash")
        // An overall 40, equal to the pass mark, gets pm_color instead.
        assertEquals(getColor(activity, R.color.pm_color), onionColour())
    }

    /**
     * Reads the second colour of the onion diagram on the mark screen.
     */
    private fun onionColour() = (fragment() as GroupMarkObtainedFragment).binding.onionDiagram.colorList[1]

    @Test fun classTestDate() {
        show("classTestFragment", "")
        click("Date:")
        pickDate("date_picker")
        // The picked date shows after Date: as a two-digit day, a three-letter month and a
        // four-digit year.
        assertTrue(texts().any { it.matches(Regex("Date:\\d\\d \\w{3} \\d{4}")) })
    }

    @Test fun remarks() {
        show("resultSummaryFragment", "'api/GetResultSummary':{dataColl:[{studentId:101,name:'Asha',detailsColl:[{}]},{name:'Bikash',detailsColl:[{}]}]},${writes("AddExamComments", "R")}")
        click("Asha")
        answer("Good work")
        click("Save comments")
        // The comment is stored with the student's id and exam id 1.
        assertEquals("""[{"studentId":101,"examId":1,"comment":"Good work"}]""", stored("api/R"))
    }

    @Test fun toDo() {
        show("myToDoListFragment", "'api/GetToDoList':[],${writes("SaveToDo", "GetToDoList")}")
        click("Add")
        // The to-do text is entered through answer and then listed.
        answer("Exams")
        assertShows("Exams")
    }

    @Test fun timetable() = closes("timeTableFragment", "'api/GetClassRoutine':[{dayName:'Sunday',period:1,subjectName:'Sci'}]", "Sunday, period 1: Sci")

    @Test fun examTabs() {
        show("examTimetableFragment", "$classes,'api/GetExamSchedule':[{className:'Class 5',examName:'Unit Test'},{className:'Class 6',examName:'Final'}]")
        assertShows("Unit Test")
        // Choosing the second class in the spinner switches to that class's exam.
        views().filterIsInstance<Spinner>()[0].setSelection(1)
        assertShows("Final")
    }

    @Test fun t22t24LmsVideos() {
        show("teacherLmsFragment", "'api/GetLmsList':[{title:'Cells'}],'api/GetLmsContents':[{title:'Notes'}],'api/GetLessonPlanByClassSubject':{lessonColl:[{topicColl:[{sNo:1,topicName:'Walls',videosColl:[{title:'Cell walls'}]}]}]},${writes("AddTopicVideo", "V")}")
        click("Cells")
        click("Open")
        assertShows("Notes")
        click("Videos")
        // Videos lists each topic numbered by its sNo, with its videos under it.
        assertShows("1. Walls", "Cell walls")
        click("Add video")
        answer("https://v.example/1")
        // The added link shows at once and is stored through AddTopicVideo.
        assertShows("https://v.example/1")
        assertStored("V", "v.example")
    }

    /**
     * Adding an LMS entry titled Cells lists it with its class and section.
     */
    @Test fun addLms() = adds("teacherLmsFragment", "GetLmsList", "SaveLms", "Add", "Cells (Class 5 A)", "Title" to "Cells")

    @Test fun lessonPlanTopic() {
        show("createLessonPlanFragment", "$classes,${writes("SaveLessonPlan", "L")}")
        click("Save")
        // An empty topic is flagged on the first edit box, and no dialog opens.
        assertEquals("Enter topic", edits()[0].error)
        assertNull(ShadowDialog.getLatestDialog())
        type("Topic", "Cells")
        click("Save")
        assertStored("L", "Cells")
        // After a topic is saved, the screen returns to the teacher home.
        assertTrue(fragment() is TeacherHomeFragment)
    }

    @Test fun editLessonPlan() {
        show("viewLessonPlanFragment", "'api/GetLessonPlans':[{topic:'Cells'}],${writes("SaveLessonPlan", "GetLessonPlans")}")
        click("Save")
        // Saving before a plan is picked opens no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        click("Cells (")
        click("Tap to edit")
        type("Topic", "Roots")
        click("Save")
        // The edited topic replaces the old one in the list.
        assertShows("Roots (")
    }

    @Test fun advance() {
        adds("advanceListFragment", "GetAdvanceList", "SaveAdvanceRequest", "Request advance", "", "Amount" to "0")
        // An amount of 0 is refused with a toast; 5000 is then saved and listed as Rs. 5000.0.
        assertEquals("Enter an amount above 0", toast())
        type("Amount", "5000")
        click("Save")
        assertShows("Rs. 5000.0:")
    }

    /**
     * The asset and quantity combine into the row text Projector x 2.
     */
    @Test fun asset() =
        adds("assetRequestListFragment", "GetAssetRequests", "SaveAssetRequest", "Request asset", "Projector x 2", "Asset" to "Projector", "Quantity" to "2")

    @Test fun complaints() = closes("complaintAndFeedbackFragment", "'api/GetTeacherFeedbacks':[{subject:'Lab'}]", "Lab")

    @Test fun chat() = closes("chatFragment", "'api/GetChatMessages':[{sender:'Ramesh',message:'Hi'}]", "Ramesh: Hi")
}
