package dynamic.school.ui.teacher.heightweight

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dynamic.school.data.local.sharedpreference.Preference
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.screen.HeightWeightModel
import dynamic.school.data.model.teachermodel.screen.HeightWeightParam
import dynamic.school.data.model.teachermodel.screen.HeightWeightSaveParam
import dynamic.school.data.remote.ApiService
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import kotlinx.coroutines.Dispatchers

/** Students' heights and weights: the filter options, loading (least height/weight) and saving. */
class HeightWeightViewModel : ViewModel() {

    lateinit var repository: ApiService
    lateinit var preference: Preference

    /** Filter options: label, least height (cm), least weight (kg). */
    fun optionList() = listOf(
        Triple("All students", 0, 0), Triple("Height 130 cm and above", 130, 0), Triple("Weight 30 kg and above", 0, 30)
    )

    fun getInitialData() = getHeightWeightData(0, 0, 0)

    fun getHeightWeightData(height: Int, weight: Int, age: Int): LiveData<Resource<List<HeightWeightModel>>> = call {
        getHeightWeight(HeightWeightParam(height, weight, age)).filter { it.height >= height && it.weight >= weight }
    }

    /** Posts each row; the answer is the last reply. */
    fun uploadHeightWeight(params: List<HeightWeightSaveParam>) = call {
        params.map { saveHeightWeight(it) }.lastOrNull() ?: ApiCommonResponseModel(false, "Nothing to save")
    }

    private fun <T> call(block: suspend ApiService.() -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        try {
            emit(Resource.success(repository.block()))
        } catch (e: Exception) {
            emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
        }
    }
}
