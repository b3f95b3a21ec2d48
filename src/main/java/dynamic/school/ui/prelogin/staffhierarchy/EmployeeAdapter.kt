package dynamic.school.ui.prelogin.staffhierarchy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
import dynamic.school.databinding.ItemEmployeeBinding
import dynamic.school.ui.common.BindingHolder
import dynamic.school.utils.ImageLoader
import dynamic.school.utils.UiUtils

/** Rows of people (photo, name, designation); a tap goes to [listener]. */
class EmployeeAdapter(private val listener: (SchoolIntroductionModel.Staff.EmpColl) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemEmployeeBinding>>() {
    val items: MutableList<SchoolIntroductionModel.Staff.EmpColl> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        BindingInflater.inflate(parent, R.layout.item_employee, parent, false) as ItemEmployeeBinding
    )

    override fun onBindViewHolder(holder: BindingHolder<ItemEmployeeBinding>, position: Int) {
        val employee = items[position]
        holder.binding.tvName.text = UiUtils.formatName(employee.name)
        holder.binding.tvDesignation.text = employee.designation
        ImageLoader.loadImage(holder.binding.imgPhoto, employee.imagePath)
        holder.binding.root.setOnClickListener { listener(employee) }
    }

    override fun getItemCount() = items.size
}
