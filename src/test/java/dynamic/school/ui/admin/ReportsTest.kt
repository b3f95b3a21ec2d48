/*
 * Checks student analysis shares, gender counts, fee collection totals, the heading-wise list's
 * sort and search, and the student list's class filter, each against records served in the test.
 */
package dynamic.school.ui.admin

import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import dynamic.school.butwShrNaySecSch.R
import org.junit.Assert.*
import org.junit.Test

/** Student analysis, fee collection and student lists. */
class ReportsTest : AdminTest() {
    /**
     * The total is 18 + 20 + 2 = 40 students. "FEMALE" and "female" both count as girls, so girls
     * and the Day shift each come to 22, giving 18(45%) and 22(55%).
     */
    private val analysis = """{"api/GetStudentAnalysis":[{"classX":"5","shift":"Morning","gender":"Male","noOfStudent":18},
        {"classX":"5","shift":"Day","gender":"FEMALE","noOfStudent":20},{"classX":"6","shift":"Day","gender":"female","noOfStudent":2}]}"""

    @Test
    fun shiftShares() = see("studentAnalysisFragment", analysis, "Total students: 40", "18(45", "22(55")

    @Test
    fun boysAndGirls() = see("studentListGenderFragment", analysis, "Total students: 40", "Boys: 18", "Girls: 22")

    @Test
    fun dailyCollection() = see(
        "dailyFeeCollectionFragment", """{"api/GetDailyFeeCollection":{"totalReceivedAmt":41000,"feeHeadingWiseColl":[{"feeHeading":"Tuition","receivedAmt":32000}],
        "receiptColl":[{"receiptNo":1201,"studentName":"Asha Gurung","receivedAmt":15500}]}}""",
        "41000.0", "Tuition: Rs. 32,000.00", "Receipt 1201: Asha Gurung", "Total"
    )

    @Test
    fun headingWiseSortAndSearch() {
        see("headingWiseFeeCollectionFragment", """{"api/GetHeadingWiseFeeCollection":{"debit":580000,"dataColl":[
            {"feeItemName":"Tuition","credit":410000},{"feeItemName":"Exam","credit":52000},{"feeItemName":"Bus","credit":90000}]}}""", "580000.0")
        fun order() = texts().filter { it.contains(": dues") }.map { it.substringBefore(":") }
        // Rows keep record order at first. After the sort spinner moves to position 3, they follow
        // credit from high to low: 410000, 90000, 52000.
        assertEquals(listOf("Tuition", "Exam", "Bus"), order())
        find<Spinner>(R.id.spinner_sort).setSelection(3)
        settle()
        assertEquals(listOf("Tuition", "Bus", "Exam"), order())
        find<SearchView>(R.id.search_view).setQuery("bus", false)
        // The lower-case query matches the "Bus" item only.
        assertEquals(listOf("Bus"), order())
    }

    @Test
    fun studentsByClassWithFilter() {
        see("stdList2Fragment", """{"api/GetAdminStudentList":{"studentColl":[{"name":"Asha Gurung","className":"5"},{"name":"Nabin KC","className":"6"}],
            "classColl":[{"className":"5"},{"className":"6"},{"className":"7"}],"totalStudent":2,"totalNew":1}}""", "Total students: 2, new: 1", "Class 5 (1)", "Nabin KC", "class 7(0)")
        // Class chips carry counts, and class 7 has none. Clicking class 6 leaves only its
        // student, so the class 5 record is gone.
        click("class 6(1)")
        assertFalse(texts().any { it.contains("Asha") })
    }
}
