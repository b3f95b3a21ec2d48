package dynamic.school.ui.admin.feecollection

import dynamic.school.data.model.adminmodel.DateRangeParam
import dynamic.school.ui.common.BaseViewModel
import dynamic.school.ui.common.loadResource

/** Fee collection reports: one day's collection and the collection per fee heading. */
class FeeCollectionViewModel : BaseViewModel() {
    fun getDailyCollection(range: DateRangeParam) = loadResource { apiService.getDailyFeeCollection(range) }

    fun getHeadingWiseCollection(range: DateRangeParam) = loadResource { apiService.getHeadingWiseFeeCollection(range) }
}
