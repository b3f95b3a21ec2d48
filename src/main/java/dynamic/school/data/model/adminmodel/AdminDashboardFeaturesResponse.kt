package dynamic.school.data.model.adminmodel

/** Ids of the admin dashboard features the school has (see AdminDashboardFeature.value). */
data class AdminDashboardFeaturesResponse(val dataColl: List<Int> = emptyList())
