package dynamic.school.ui.student.home

/** Hands a tile tap of a student home card on to the adapter's click callback. */
class HomeCategoryClickAdapter(private val onCategoryClick: (Int) -> Unit) : (Int) -> Unit by onCategoryClick
