package dynamic.school.ui.teacher.heightweight

import dynamic.school.data.model.teachermodel.screen.HeightWeightModel

/** Rows loaded for the chosen filter: they replace the list. */
class LoadResultHandler(private val fragment: HeightAndWeightFragment) : (List<HeightWeightModel>) -> Unit {

    override fun invoke(rows: List<HeightWeightModel>) = fragment.adapter.submit(rows)
}
