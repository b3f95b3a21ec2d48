/*
 * Teacher homework and class screens: bulk checking submissions, the empty case, adding an
 * assignment, notices for pending work, starting the image editor, adding and starting online
 * classes, and a refused profile photo. Each test opens its screen through show with canned
 * replies. assertStored then reads back what a save call sent under the name given to writes.
 */
package dynamic.school.ui.teacher

import android.content.Intent
import android.net.Uri
import dynamic.school.ui.teacher.teacherdetails.TeacherProfileFragment
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Homework, image annotation, online classes, profile photo. */
class HomeworkTest : TeacherTest() {
    /**
     * Class 5 section A has 40 students and 32 submissions; student 101 is already checked DONE
     * and student 102 is not.
     */
    private val homework = "'api/GetHomeworkDetails':[{className:'Class 5',sectionname:'A',noOfStudent:40,noOfSubmit:32}],'api/GetHomeworkStudents':[{studentId:101,name:'Asha',checkStatus:'DONE'},{studentId:102,name:'Bikash'}]"

    @Test fun t8t9BulkCheck() {
        show("classwiseHwBulkCheckFragment", "$homework,${writes("CheckHomework", "C")}", "homeworkId" to 14)
        // The pending count of 8 is 40 students minus 32 submissions.
        assertShows("Class 5 -  A", "8", "32 of 40 submitted")
        click("Bulk check")
        answer()
        assertEquals("Saved", toast())
        // After the bulk check, the done student is stored with status 1 and the other with status
        // 2.
        assertStored("C", """101,"checkStatus":1""")
        assertStored("C", """102,"checkStatus":2""")
    }

    @Test fun noData() {
        show("classwiseHwBulkCheckFragment", "'api/GetHomeworkDetails':[],'api/GetHomeworkStudents':[]")
        // Empty replies give the Data not Available toast.
        assertEquals("Data not Available", toast())
    }

    @Test fun addAssignment() {
        show("homeworkListFragment", "$classes,'api/GetHomeworkList':[],${writes("SaveHomework", "GetHomeworkList")}")
        click("Assignments")
        click("Add")
        type("assignment title", "Solar")
        click("Save")
        // The new assignment shows with its class and section after saving.
        assertShows("Assignment List", "Solar (Class 5 A)")
    }

    @Test fun pendingNotice() {
        show("pendingHomeworkFragment", homework)
        // Only students without a submission are listed, so the checked student is missing.
        assertFalse(texts().any { "Asha" in it })
        click("Bikash: Not submitted")
        click("Send notice")
        // Send notice opens a fragment tagged send_notice_frag on the parent fragment manager.
        assertNotNull(fragment().parentFragmentManager.findFragmentByTag("send_notice_frag"))
    }

    @Suppress("DEPRECATION")
    @Test fun imageEditor() {
        show("classwiseHwBulkCheckFragment", homework)
        click("Annotate")
        // A picked-image result with request code 3 and RESULT_OK (-1) is fed in directly with a
        // temp file.
        fragment().onActivityResult(3, -1, Intent().setData(Uri.fromFile(File.createTempFile("hw_", ".jpg"))))
        // The picked image opens EditImageActivity.
        assertEquals(EditImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun addClass() {
        show("addClassFragment", "'api/GetClassGroups':[{name:'Group 5'}],${writes("SaveOnlineClass", "C")}")
        type("Meeting link", "https://m.example/1")
        click("Save")
        // The saved class carries the chosen class group.
        assertStored("C", "Group 5")
    }

    @Test fun startClass() {
        show("onlineClassListFragment", "'api/GetOnlineClasses':[{title:'Sci',link:'https://m.example/1'}],'api/StartOnlineClass':{isSuccess:true,rId:7,responseMSG:'Started'}")
        click("Sci")
        // The first item of the class dialog starts the class.
        shadowOf(dialog()).clickOnItem(0)
        settle()
        // Starting opens the meeting link, marks the class running and toasts the reply message.
        assertEquals("https://m.example/1", shadowOf(activity).nextStartedActivity.dataString)
        assertShows("Class running")
        assertEquals("Started", toast())
    }

    @Test fun photoRefused() {
        // The photo upload replies with failure and the message Too large.
        show("teacherProfileFragment", "'api/GetTeacherProfile':{},${writes("UpdateTeacherPhoto", "P", false, "Too large")}")
        click("Tap to close")
        // Tapping the notice hides it.
        assertFalse(texts().contains("Tap to close"))
        (fragment() as TeacherProfileFragment).uploadPhoto(File.createTempFile("photo", ".jpg"))
        settle()
        // uploadPhoto is called directly with a temp file, and the request carries the photo even
        // though the reply refuses it.
        assertStored("P", "photo")
        assertEquals("Too large", toast())
    }
}
