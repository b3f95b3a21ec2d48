package dynamic.school.ui.prelogin.gallery

import dynamic.school.data.model.commonmodel.general.GalleryModel

/** Orders albums by their order number. */
class GalleryOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = (a as GalleryModel).orderNo.compareTo((b as GalleryModel).orderNo)
}
