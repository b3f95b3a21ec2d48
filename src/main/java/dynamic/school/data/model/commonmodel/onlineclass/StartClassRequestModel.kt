package dynamic.school.data.model.commonmodel.onlineclass

/** Request to start an online class at the meeting [link]. */
data class StartClassRequestModel(val onlineClassId: Int = 0, val link: String = "")
