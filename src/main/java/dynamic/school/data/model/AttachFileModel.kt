package dynamic.school.data.model

import java.io.File

/** A file the user picked to attach, with the name shown for it. */
data class AttachFileModel(val title: String = "", val file: File? = null)
