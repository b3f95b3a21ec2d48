package dynamic.school.ui.prelogin.staffhierarchy

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BindingInflater
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.general.SchoolIntroductionModel
import dynamic.school.databinding.ItemStaffLevelBinding
import dynamic.school.ui.common.BindingHolder

/** One row per staff level: its name and its employees; a tap on one goes to [listener]. */
class StaffLevelAdapter(private val listener: (SchoolIntroductionModel.Staff.EmpColl) -> Unit) :
    RecyclerView.Adapter<BindingHolder<ItemStaffLevelBinding>>() {
    val items: MutableList<SchoolIntroductionModel.Staff> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(
        BindingInflater.inflate(parent, R.layout.item_staff_level, parent, false) as ItemStaffLevelBinding
    )

    override fun onBindViewHolder(holder: BindingHolder<ItemStaffLevelBinding>, position: Int) {
        val level = items[position]
        holder.binding.tvLevel.text = level.levelName
        holder.binding.rvEmployees.layoutManager = LinearLayoutManager(holder.binding.root.context)
        holder.binding.rvEmployees.adapter = EmployeeAdapter(listener).apply { items.addAll(level.empColl) }
    }

    override fun getItemCount() = items.size
}
