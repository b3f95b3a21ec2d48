package dynamic.school.ui.teacher.heightweight

import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.screen.HeightWeightModel
import dynamic.school.databinding.ItemTeacherHeightWeightBinding

/** One editable row per student; an edit updates the row and is reported to [onChange]. */
class HeightWeightAdapter(private val onChange: (HeightWeightModel) -> Unit) :
    RecyclerView.Adapter<HeightWeightAdapter.Holder>() {

    val itemList = mutableListOf<HeightWeightModel>()

    fun submit(rows: List<HeightWeightModel>) {
        itemList.clear()
        itemList.addAll(rows)
        notifyDataSetChanged()
    }

    inner class Holder(val binding: ItemTeacherHeightWeightBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The row shown; null while binding so the text set then is not taken as an edit. */
        var row: HeightWeightModel? = null

        init {
            binding.etHeight.doAfterTextChanged { text ->
                row?.let { it.height = text.toString().toDoubleOrNull() ?: it.height; onChange(it) }
            }
            binding.etWeight.doAfterTextChanged { text ->
                row?.let { it.weight = text.toString().toDoubleOrNull() ?: it.weight; onChange(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(BindingInflater.inflate(parent, R.layout.item_teacher_height_weight, parent, false) as ItemTeacherHeightWeightBinding)

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = itemList[position]
        holder.row = null
        holder.binding.tvName.text = row.name
        holder.binding.etHeight.setText(row.height.toString())
        holder.binding.etWeight.setText(row.weight.toString())
        holder.row = row
    }
}
