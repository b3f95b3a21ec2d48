package dynamic.school.data.model.commonmodel.onlineclass

/** A class group an online class can be held for. */
data class ClassGroupModel(val classGroupId: Int = 0, val name: String = "")
