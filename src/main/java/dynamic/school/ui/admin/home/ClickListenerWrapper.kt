package dynamic.school.ui.admin.home

/** Hands a tile tap of an admin home card on to the adapter's click callback. */
class ClickListenerWrapper(private val onItemClick: (Int) -> Unit) : (Int) -> Unit by onItemClick
