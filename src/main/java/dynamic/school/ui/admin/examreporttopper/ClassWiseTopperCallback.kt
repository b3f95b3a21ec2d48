package dynamic.school.ui.admin.examreporttopper

/** The class-wise tab's exam choice: loads that exam's class toppers. */
class ClassWiseTopperCallback(private val fragment: ClassAndSectionWiseTopperFragment) : (Int) -> Unit {
    override fun invoke(examTypeId: Int) = fragment.loadToppers(examTypeId, "class")
}
