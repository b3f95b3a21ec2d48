/*
 * Checks leave requests from both sides. The requester's list shows each request's status, filters
 * by status and opens attached documents in the viewer. The approver's list groups requests by day
 * with counts, filters by leave type, opens a day with its documents and clears a reused row's
 * photo.
 */
package dynamic.school.ui.common

import androidx.recyclerview.widget.RecyclerView
import dynamic.school.ScreenTest
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.ui.FileViewActivity
import dynamic.school.ui.common.leaveapprove.LeaveApproveAdapter
import dynamic.school.ui.common.leaveapprove.LeaveRequestListFragment
import dynamic.school.ui.student.leave.AddLeaveRequestFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Own leave requests, their filters and documents; the approver's overview. */
class LeaveTest : ScreenTest() {
    /**
     * Two requests share the later day: one has approvedTypeId 1 and a document, and one has 2 and
     * an approver. The earlier day has one request, so the approver's list shows "Requested: 2"
     * and "Requested: 1".
     */
    private val leaves = """"api/GetStdLeaveReqList": {"leaveColl": [
        {"leaveType": "Sick", "logDateTime": "2026-12-14T09:00", "approvedTypeId": 1, "documentColl": [{"docPath": "d/n.pdf"}]},
        {"leaveType": "Trip", "logDateTime": "2026-12-14T10:00", "approvedTypeId": 2, "approvedBy": "Hari"},
        {"leaveType": "Sick", "logDateTime": "2026-12-10T08:00", "approvedTypeId": 2}]}"""

    /** Binds the first row's holder to the request at [pos], as scrolling recycles it, and checks it shows [text]. */
    @Suppress("UNCHECKED_CAST")
    private fun rebind(pos: Int, text: String) {
        val rv = fragment().requireView().findViewById<RecyclerView>(R.id.rv_leaves)
        val row = rv.findViewHolderForAdapterPosition(0)!!
        (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(row, pos)
        assertShows(text, view = row.itemView)
    }

    @Test
    fun myLeavesFilterByStatus() {
        serve("{$leaves}")
        open("student", "my_leave_list")
        assertShows("Sick", "Trip")
        // approvedTypeId 1 shows "Awaiting approval", and 2 shows "By" with the approver. Binding
        // one and then the other into the same holder proves that neither text lingers.
        rebind(1, "By Hari")
        rebind(0, "Awaiting approval")
        click("Pending")
        // Pending keeps the type 1 Sick request and drops Trip, while Denied leaves no Sick row.
        assertTrue("Sick" in texts() && "Trip" !in texts())
        click("Denied")
        assertFalse("Sick" in texts())
    }

    @Test
    fun employeeDocumentOpensInViewer() {
        serve("""{"api/GetEmpLeaveReqList": {"leaveColl": [{"leaveType": "Casual", "approvedTypeId": 2, "approvedBy": "Hari", "documentColl": [{"docPath": "d/f.pdf"}]},
            {"leaveType": "Sick", "approvedTypeId": 1}]}}""")
        open("teacher", "my_leave_list")
        // Here the approved request comes first, so the rebinds run in the reverse order of the
        // student case.
        rebind(1, "Awaiting approval")
        rebind(0, "By Hari")
        // The row names the document by its file name. The click starts an intent marked
        // "file_Pdf", and a viewer built from that same intent shows the full path.
        click("f.pdf")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("file_Pdf", intent.getStringExtra("file_type"))
        val viewer = Robolectric.buildActivity(FileViewActivity::class.java, intent).setup().get()
        assertShows("PDF document\nd/f.pdf", view = viewer.window.decorView)
        click("Close", viewer.window.decorView)
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun requestLeaveOpensTheForm() {
        serve("""{"api/GetLeaveTypes": [{"name": "Sick"}]}""")
        open("student", "my_leave_list")
        click("Request leave")
        assertTrue(fragment() is AddLeaveRequestFragment)
        // The form offers the leave type served by api/GetLeaveTypes.
        assertShows("Sick")
    }

    @Test
    fun approverSeesDaysWithCountsThenADay() {
        serve("{$leaves}")
        open("teacher", "leaveRequestListFragment")
        // The later day has one pending and one approved request, and the earlier day has one
        // request.
        assertShows("Requested: 2", "Pending: 1", "Approved: 1", "Requested: 1")
        click("Requested: 2")
        // Opening that day shows its document path and its Trip request.
        assertShows("d/n.pdf", "Trip")
    }

    @Test
    fun recycledDayDropsPhotos() {
        // Writes a real 4×4 PNG to a temp file so the row has a decodable photo to load.
        val png = File.createTempFile("photo", ".png").also { ImageIO.write(BufferedImage(4, 4, 1), "png", it) }
        val one = """{"logDateTime": "2026-12-14T09:00", "photoPath": "${png.path}"}"""
        // Four photo requests on one day make row 0, and the single earlier request without a
        // photo makes row 1.
        serve("""{"api/GetStdLeaveReqList": {"leaveColl": [$one, $one, $one, $one, {"logDateTime": "2026-12-10T08:00"}]}}""")
        val rv = (open("teacher", "leaveRequestListFragment") as LeaveRequestListFragment).binding.rvGroups
        texts()
        val row = rv.findViewHolderForAdapterPosition(0) as LeaveApproveAdapter.LeaveCountViewHolder
        // Waits for the photo to load, then binds row 1 into the same holder. Its image must be
        // cleared, not kept from row 0.
        settle { row.binding.imgPhoto1.drawable != null }
        assertNotNull(row.binding.imgPhoto1.drawable)
        (rv.adapter as LeaveApproveAdapter).onBindViewHolder(row, 1)
        settle()
        assertNull(row.binding.imgPhoto1.drawable)
    }

    @Test
    fun leaveTypeFilter() {
        serve("""{$leaves, "api/GetLeaveTypes": [{"name": "Sick"}, {"name": "Trip"}]}""")
        val f = open("teacher", "leaveRequestListFragment") as LeaveRequestListFragment
        f.binding.leaveTypeSpinner.setSelection(1)
        settle()
        // The later day holds one Sick and one Trip request, so any single leave type leaves at
        // most one per day and no "Requested: 2".
        assertShows("Requested: 1")
        assertFalse(texts().any { it.contains("Requested: 2") })
    }

    @Test
    fun dayDocumentCanBeRemoved() {
        serve("{$leaves}")
        val f = open("teacher", "leaveRequestListFragment") as LeaveRequestListFragment
        click("Requested: 2")
        val docs = f.binding.rvDocuments
        (docs.findViewHolderForAdapterPosition(0) as FilePathAdapter.ViewHolder).binding.ivRemove.performClick()
        assertEquals(0, docs.adapter!!.itemCount)
    }
}
