/*
 * Provides the building blocks of the admin screens. AdminFragment inflates a layout, calls bind
 * once the view exists, and uses show to run an ApiService call through a fragment-scoped
 * AdminViewModel, feeding a ResourceObserver tied to the view's lifecycle. AdminListFragment puts
 * one RecyclerView on that base, fed by LineAdapter or a supplied adapter, while BoundAdapter
 * binds rows of any layout through two callbacks.
 */
package dynamic.school.ui.admin

import android.os.Bundle
import android.view.*
import android.widget.*
import androidx.core.widget.NestedScrollView
import androidx.databinding.*
import androidx.lifecycle.*
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.base.*
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.remote.ApiService
import dynamic.school.databinding.*
import dynamic.school.ui.common.*
import java.util.Locale

/** An amount as shown on the admin screens, e.g. "Rs. 1,250.00". */
fun money(amount: Double) = String.format(Locale.ENGLISH, "Rs. %,.2f", amount)

/** Offers [labels] in the spinner; picking one (the first is picked when shown) calls [onSelect]. */
fun Spinner.bindChoices(labels: List<String>, onSelect: (Int) -> Unit) {
    // Each label becomes a dropdown_spinner_item row; the position handed to onSelect indexes
    // labels, so labels[position] is the pick.
    adapter = ArrayAdapter(context, R.layout.dropdown_spinner_item, labels)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(p: AdapterView<*>?, v: View?, position: Int, id: Long) = onSelect(position)
        override fun onNothingSelected(p: AdapterView<*>?) {}
    }
}

/** Server calls of the admin screens that need no state of their own. */
open class AdminViewModel : BaseViewModel() {
    /**
     * The call runs with the injected apiService as its receiver, so callers write e.g. {
     * getAccountReport(param) }.
     */
    fun <T> load(call: suspend ApiService.() -> T) = loadResource { apiService.call() }
}

/** An admin screen bound to [layout] (inside a scroll view when [scroll]); [bind] fills it. */
abstract class AdminFragment<B : ViewDataBinding>(private val layout: Int, private val scroll: Boolean = false) : BaseFragment() {
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here before bind runs; with scroll, the binding's root sits inside a
        // NestedScrollView, so binding.root is then not the fragment's view.
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        return if (scroll) NestedScrollView(inflater.context).apply { addView(binding.root) } else binding.root
    }

    /**
     * bind runs after every view creation, so a view rebuilt on return from the back stack is
     * filled again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = bind()

    abstract fun bind()

    fun nav(id: Int, args: Bundle? = null) = NavHostFragment.findNavController(this).navigate(id, args)

    /** Loads [call] and hands its data to [onData] (errors are toasted). */
    fun <T> show(call: suspend ApiService.() -> T, onData: (T) -> Unit) =
        ViewModelProvider(this)[AdminViewModel::class.java].load(call).observe(viewLifecycleOwner, ResourceObserver(this, onData))
}

/** An admin screen that is one list ([lines], or the [fixed] adapter), with an optional picker and button above it. */
open class AdminListFragment(private val fixed: (() -> RecyclerView.Adapter<*>)? = null) :
    AdminFragment<FragmentAdminListBinding>(R.layout.fragment_admin_list) {
    /**
     * lines belongs to the fragment, not the view, so its rows survive view recreation and bind
     * reattaches them.
     */
    val lines = LineAdapter()

    override fun bind() {
        // A supplied fixed factory wins and is called on every bind, giving each new view a fresh
        // adapter; otherwise lines is shown.
        binding.rvList.adapter = fixed?.invoke() ?: lines
    }

    /**
     * Until this is called the button keeps the visibility set in the layout.
     */
    fun action(label: String, listener: View.OnClickListener) = with(binding.btnAction) {
        visibility = View.VISIBLE
        text = label
        setOnClickListener(listener)
    }
}

/** A pager page listing [text] (dashboard staff attendance, exam schedule). */
class TextListFragment(private val text: List<String> = emptyList()) : AdminListFragment() {
    override fun bind() {
        // super.bind must come first so lines is attached to the list before its setter notifies
        // it.
        super.bind()
        lines.lines = text
    }
}

/** Rows of plain text; a tap hands the row's position to [onClick]. */
open class LineAdapter(var onClick: (Int) -> Unit = {}) : RecyclerView.Adapter<LineAdapter.Holder>() {
    var lines: List<String> = emptyList()
        set(value) {
            field = value
            // Every assignment replaces the whole list and redraws all rows; there is no diffing.
            notifyDataSetChanged()
        }

    class Holder(val binding: SimpleTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(BindingInflater.inflate(parent, R.layout.item_simple_text, parent, false) as SimpleTextItemBinding)

    override fun getItemCount() = lines.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvText.text = lines[position]
        // The position is read at click time, so moves after binding are honoured; a row already
        // removed reports NO_POSITION (-1).
        holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}

/** Rows of [items] in [layout]: [onCreate] wires a new row's binding, [onBind] fills it. */
@Suppress("UNCHECKED_CAST")
open class BoundAdapter<B : ViewDataBinding, T>(
    private val layout: Int, private val items: List<T>, private val onCreate: (B) -> Unit, private val onBind: (B, T) -> Unit,
) : RecyclerView.Adapter<BoundAdapter.ViewHolder>() {
    /**
     * The binding is held as ViewDataBinding and the casts to B are unchecked, so layout must
     * inflate a binding of type B or the callbacks fail when they touch its fields.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * onCreate runs once per new row view, which suits wiring listeners; onBind runs on every
     * reuse, so it must reset any state a previous item left.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BindingInflater.inflate(parent, layout, parent, false).also { onCreate(it as B) })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = onBind(holder.binding as B, items[position])
}
