package dynamic.school.ui.admin.examreporttopper

/** The section-wise tab's exam choice: loads that exam's section toppers. */
class SectionWiseTopperCallback(private val fragment: ClassAndSectionWiseTopperFragment) : (Int) -> Unit {
    override fun invoke(examTypeId: Int) = fragment.loadToppers(examTypeId, "section")
}
