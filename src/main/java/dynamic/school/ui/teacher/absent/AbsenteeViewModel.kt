package dynamic.school.ui.teacher.absent

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import dynamic.school.data.model.teachermodel.absentee.AbsenteeModel
import dynamic.school.data.model.teachermodel.screen.AbsenteeParam
import dynamic.school.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers

/**
 * Today's absentees grouped by class section ("class") or by subject ("subject"); empty when the
 * load fails. [withAbsentOnly] drops the groups nobody is absent from, as the lists show them.
 */
class AbsenteeViewModel : BaseViewModel() {

    fun getAbsentees(absentType: String, withAbsentOnly: Boolean = false): LiveData<List<AbsenteeModel>> = liveData(Dispatchers.IO) {
        emit(
            try {
                apiService.getAbsentees(AbsenteeParam(absentType)).filter { !withAbsentOnly || it.noOfStudent > 0 }
            } catch (e: Exception) {
                emptyList()
            }
        )
    }
}
