package dynamic.school.ui.admin.home

import dynamic.school.data.model.teachermodel.HomeCategoryCardModel
import dynamic.school.ui.teacher.home.SubCategoryItem

/** Gives the tiles of an admin home card. */
interface HomeCardMapper {
    fun getItems(card: HomeCategoryCardModel): List<SubCategoryItem>
}
