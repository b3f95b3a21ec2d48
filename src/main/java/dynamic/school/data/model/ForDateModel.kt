package dynamic.school.data.model

/** Request for one day ("yyyy-MM-dd"). */
data class ForDateModel(val date: String = "")
