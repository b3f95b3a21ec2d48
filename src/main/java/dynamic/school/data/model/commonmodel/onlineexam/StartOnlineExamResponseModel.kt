package dynamic.school.data.model.commonmodel.onlineexam

/** Answer to starting an online exam. */
data class StartOnlineExamResponseModel(val isSuccess: Boolean = false, val responseMSG: String? = null)
