/*
 * Lets a home card adapter ask its host which tiles a card shows, with compactMode chosen by the
 * caller.
 */
package dynamic.school.ui.student.home

import dynamic.school.data.model.teachermodel.HomeCategoryCardModel
import dynamic.school.ui.teacher.home.SubCategoryItem

/** Gives the tiles of a student (or teacher) home card. */
interface HomeCategoryProvider {
    fun getCategoryItems(category: HomeCategoryCardModel, compactMode: Boolean): List<SubCategoryItem>
}
