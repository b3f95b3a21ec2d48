package dynamic.school.ui.teacher.home

/** A home tile: its [title] and [id], the navigation destination it opens. */
data class SubCategoryItem(val id: Int, val title: String)
