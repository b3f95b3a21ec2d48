package dynamic.school.ui.prelogin.other

import dynamic.school.data.model.commonmodel.general.AcademicProgramModel

/** Orders academic programmes by their order number. */
class AcademicProgramOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        (a as AcademicProgramModel).orderNo.compareTo((b as AcademicProgramModel).orderNo)
}
