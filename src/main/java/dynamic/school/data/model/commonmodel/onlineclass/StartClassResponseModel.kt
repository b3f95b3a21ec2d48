package dynamic.school.data.model.commonmodel.onlineclass

/** Answer to starting a class; [rId] is the running class's id (0 when none). */
data class StartClassResponseModel(val isSuccess: Boolean = false, val rId: Int = 0, val responseMSG: String? = null)
