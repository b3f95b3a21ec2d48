/*
 * Stores the height and weight chosen in the filter on the fragment, then reloads its data.
 */
package dynamic.school.ui.teacher.heightweight

class HeightWeightUpdateListener(private val fragment: HeightAndWeightFragment) :
    (Int, Int) -> Unit {
    override fun invoke(height: Int, weight: Int) {
        fragment.height = height
        fragment.weight = weight
        HeightAndWeightFragment.loadData(fragment)
    }
}
