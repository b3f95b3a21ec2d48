package dynamic.school.data.model.commonmodel

/** A school video on YouTube, shown before login. */
data class VideoModel(val title: String = "", val videoId: String = "", val description: String? = null)
