package dynamic.school.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dynamic.school.base.BaseFragment
import dynamic.school.base.BindingInflater

/** This screen's view model of type [V]. */
inline fun <reified V : ViewModel> Fragment.vm() = ViewModelProvider(this).get(V::class.java)

/** Row holder of the common and pre-login lists: just the row's binding. */
class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/** Rows of [layout], each bound by [bind] to one of [items]. */
abstract class RowAdapter<T, B : ViewDataBinding>(private val layout: Int, private val bind: (B, T) -> Unit) :
    RecyclerView.Adapter<BindingHolder<B>>() {
    abstract val items: List<T>

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingHolder(BindingInflater.inflate(parent, layout, parent, false) as B)

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) = bind(holder.binding, items[position])

    override fun getItemCount() = items.size
}

/** A [RowAdapter] over a list of its own. */
open class ItemsAdapter<T, B : ViewDataBinding>(layout: Int, bind: (B, T) -> Unit) : RowAdapter<T, B>(layout, bind) {
    override val items = ArrayList<T>()

    fun submitItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}

/** Screen showing the layout [layout] through [binding]. */
abstract class BoundFragment<B : ViewDataBinding>(private val layout: Int) : BaseFragment() {
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<B>(inflater, layout, container, false).also { binding = it }.root
}

/** Bottom sheet showing the layout [layout] through [binding]. */
abstract class BoundSheet<B : ViewDataBinding>(private val layout: Int) : BottomSheetDialogFragment() {
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<B>(inflater, layout, container, false).also { binding = it }.root
}
