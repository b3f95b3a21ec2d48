/*
 * Loads students' heights and weights, keeping only rows at or above chosen limits, and saves
 * edited rows. HeightWeightAdapter shows one editable row per student and writes each edit
 * straight into the row object, so itemList always holds the edited values. HeightWeightObserver
 * sends a result by its kind: loads go to onLoaded, with LoadResultHandler replacing the adapter's
 * rows, and saves go to onSaved. The view model's repository property is another name for
 * apiService.
 */
package dynamic.school.ui.teacher.heightweight

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.data.local.sharedpreference.Preference
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.screen.HeightWeightModel
import dynamic.school.data.remote.ApiService
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.teacher.TeacherViewModel
import dynamic.school.ui.teacher.onLoaded
import dynamic.school.ui.teacher.onSaved

/** Students' heights and weights: the filter options, the rows of at least the height and weight chosen, and saving them. */
class HeightWeightViewModel : TeacherViewModel() {

    /** The injected API, the same as [apiService]. */
    var repository: ApiService
        get() = apiService
        set(value) {
            // Setting repository replaces apiService, so both names always refer to the same
            // service.
            apiService = value
        }
    lateinit var preference: Preference

    /** Filter options: label, least height (cm), least weight (kg). */
    fun optionList() = listOf(Triple("All students", 0, 0), Triple("Height 130 cm and above", 130, 0), Triple("Weight 30 kg and above", 0, 30))

    /**
     * With both limits at 0, the inclusive filter in getHeightWeightData keeps every row with
     * non-negative values; with a limit of 130, a row of 130.0 still stays.
     */
    fun getInitialData() = getHeightWeightData(0, 0, 0)

    /** The rows of at least [height] cm and [weight] kg; [age] is not filtered (the rows have none). */
    fun getHeightWeightData(height: Int, weight: Int, @Suppress("UNUSED_PARAMETER") age: Int) =
        load { getHeightWeight().filter { it.height >= height && it.weight >= weight } }

    /**
     * The rows are posted exactly as given, edited values included.
     */
    fun uploadHeightWeight(params: List<HeightWeightModel>) = load { saveHeightWeight(params) }
}

/** A row per student: the name, then the height and weight to edit (an edit updates the row and goes to [onChange]). */
class HeightWeightAdapter(private val onChange: (HeightWeightModel) -> Unit) : RecyclerView.Adapter<HeightWeightAdapter.Holder>() {

    /**
     * Edits change these objects in place, so uploading this list sends what the user typed.
     */
    val itemList = mutableListOf<HeightWeightModel>()

    fun submit(rows: List<HeightWeightModel>) {
        // The old rows are dropped and the whole list is redrawn.
        itemList.clear()
        itemList.addAll(rows)
        notifyDataSetChanged()
    }

    /**
     * Each holder fills its own horizontal LinearLayout with three cells: name, height and weight.
     */
    inner class Holder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        /** The row shown; null while binding, so that the text set then is not taken as an edit. */
        var item: HeightWeightModel? = null
        val name = cell(TextView(row.context))
        /**
         * Text that does not parse, such as an empty field, keeps the old value, but onChange is
         * still called with the row.
         */
        val height = edit { row, value -> row.height = value ?: row.height }
        val weight = edit { row, value -> row.weight = value ?: row.weight }

        /**
         * A width of 0 with weight 1 gives each of the three cells an equal share of the row.
         */
        private fun <V : View> cell(view: V) = view.also { row.addView(it, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)) }

        /** A number field whose edits go through [set] into the row shown. */
        private fun edit(set: (HeightWeightModel, Double?) -> Unit) = cell(EditText(row.context)).apply {
            // While item is null, text changes are ignored; otherwise the edit is written into the
            // bound row and reported.
            doAfterTextChanged { text -> item?.let { set(it, text.toString().toDoubleOrNull()); onChange(it) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context))

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder) {
        val row = itemList[position]
        // Clearing item first keeps setText below from writing this row's values into the row the
        // recycled holder showed before.
        item = null
        name.text = row.name
        // The values show in Double form, so a height of 130 shows as "130.0".
        height.setText("${row.height}")
        weight.setText("${row.weight}")
        item = row
    }
}

/** Rows loaded for the chosen filter: they replace the list. */
class LoadResultHandler(private val fragment: HeightAndWeightFragment) : (List<HeightWeightModel>) -> Unit {

    /**
     * The loaded rows replace the whole list.
     */
    override fun invoke(rows: List<HeightWeightModel>) = fragment.adapter.submit(rows)
}

/** Results on the height/weight screen: [kind] 0 the first rows, 1 the upload of every row. */
class HeightWeightObserver(private val fragment: HeightAndWeightFragment, private val kind: Int) : Observer<Any?> {

    /**
     * kind must match the LiveData being observed: 0 for a load of rows, anything else for a save
     * response, or the unchecked cast fails when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == 0) fragment.onLoaded(value as Resource<List<HeightWeightModel>>, LoadResultHandler(fragment))
        else fragment.onSaved(value as Resource<ApiCommonResponseModel>)
    }
}
