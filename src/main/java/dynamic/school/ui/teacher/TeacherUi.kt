/*
 * Supplies the shared pieces of the teacher screens: a view model that turns each ApiService call
 * into a one-shot LiveData of Resource, and a fragment base that stacks views in a column above a
 * list. It also provides a text row adapter and small extensions for fields, results, spinners and
 * picked files. A screen's build adds fields and buttons and starts loads. Replies come back
 * through onLoaded for reads and onSaved for writes, and onSaved also closes the progress dialog
 * that save opens.
 */
package dynamic.school.ui.teacher

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.model.teachermodel.homework.HomeworkCheckParam
import dynamic.school.data.model.teachermodel.screen.LessonPlanModel
import dynamic.school.data.model.teachermodel.screen.TeacherClassModel
import dynamic.school.data.remote.ApiService
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.ui.ResourceErrorMapper
import dynamic.school.ui.common.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** View model of the teacher screens: each server call runs off the main thread and answers a [Resource]. */
open class TeacherViewModel : BaseViewModel() {

    /**
     * Runs the call on the IO dispatcher. Any Exception from it becomes an error Resource built by
     * ResourceErrorMapper, so callers always get a Resource back.
     */
    suspend fun <T> fetch(call: suspend ApiService.() -> T): Resource<T> = withContext(Dispatchers.IO) {
        try {
            Resource.success(apiService.call())
        } catch (e: Exception) {
            ResourceErrorMapper.toErrorResource(e, Resource.Companion, null)
        }
    }

    /**
     * Each call builds a new LiveData, and its block starts only once an observer is active.
     */
    fun <T> load(call: suspend ApiService.() -> T) = liveData { emit(fetch(call)) }

    /**
     * Inside the lambda the receiver is ApiService, so this resolves to ApiService's
     * checkHomework, not to this method.
     */
    fun checkHomework(params: List<HomeworkCheckParam>) = load { checkHomework(params) }

    /**
     * Resolves the same way, to ApiService's saveLessonPlan.
     */
    fun saveLessonPlan(plan: LessonPlanModel) = load { saveLessonPlan(plan) }
}

/** Base of the teacher screens built in code: [build] adds views to [column], above [list]. */
abstract class TeacherScreen : BaseFragment() {

    /**
     * Created in onCreateView before build runs, which is why add and inflate only work from build
     * onwards.
     */
    lateinit var column: LinearLayout
    lateinit var list: RecyclerView
    /**
     * ViewModelProvider returns the same stored instance for this fragment on every access.
     */
    val viewModel: TeacherViewModel get() = ViewModelProvider(this).get(TeacherViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setPadding takes pixels, not dp.
        column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(16, 16, 16, 16) }
        list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        build()
        // Added after build, so the list always sits below whatever build added.
        column.addView(list)
        return column
    }

    /** Adds this screen's views and starts its loads. */
    abstract fun build()

    /**
     * Returns the view itself, so callers can keep configuring it.
     */
    fun <V : View> add(view: V) = view.also { column.addView(it) }

    /**
     * Inflated without attaching to column, then added through add so it joins the column in
     * order.
     */
    fun <B : ViewDataBinding> inflate(layout: Int): B =
        DataBindingUtil.inflate<B>(layoutInflater, layout, column, false).also { add(it.root) }

    fun field(hint: String) = add(EditText(context)).also { it.hint = hint }

    fun button(text: String, click: View.OnClickListener) = add(Button(context)).also { it.text = text; it.setOnClickListener(click) }

    /** A field per hint and a Save button, which flags an empty first field or hands every text to [onSave]. */
    fun form(vararg hints: String, onSave: (List<String>) -> Unit) {
        val fields = hints.map { field(it) }
        // Only the first field is checked. With hints Title and Notes and Notes blank, the save
        // still goes through with an empty string for Notes. A blank Title flags its error and
        // skips onSave.
        button("Save") { if (fields[0].required() != null) onSave(fields.map { it.value() }) }
    }

    /** Shows the rows [call] answers in [list] as [text]; a tap goes to [onClick]. */
    fun <T> rows(call: suspend ApiService.() -> List<T>, onClick: ((T, Int) -> Unit)? = null, text: (T) -> CharSequence) =
        TextRowAdapter(onClick, text).also { adapter ->
            list.adapter = adapter
            // The adapter is returned at once and filled when the load arrives. An error shows its
            // message and leaves the rows as they were.
            viewModel.load(call).observe(viewLifecycleOwner) { onLoaded(it, adapter::submit) }
        }

    /** Posts [call] behind a progress dialog, shows the reply and, when it worked, runs [then] (by default, back). */
    fun save(call: suspend ApiService.() -> ApiCommonResponseModel, then: () -> Unit = { findNavController().popBackStack() }) {
        // onSaved closes this dialog whatever the outcome.
        showProgressDialog("Saving...")
        viewModel.load(call).observe(viewLifecycleOwner) { onSaved(it, then) }
    }

    /** Loads the teacher's class sections for [onLoad]. */
    fun classes(onLoad: (List<TeacherClassModel>) -> Unit) =
        viewModel.load { getTeacherClasses() }.observe(viewLifecycleOwner) { onLoaded(it, onLoad) }

    /** Puts the teacher's class sections in [spinner]; [onPick] gets the one chosen. */
    fun pickClass(spinner: Spinner, onPick: (TeacherClassModel) -> Unit) =
        classes { c -> spinner.fill(c.map { it.label }) { onPick(c[it]) } }

    /** Asks for a text in a dialog titled [title]; [onText] gets it. */
    fun ask(title: String, text: String? = null, onText: (String) -> Unit) {
        // Prefilled when text is given; value trims the reply.
        val input = EditText(context).apply { setText(text) }
        // Only OK delivers the text; dismissing the dialog calls nothing.
        AlertDialog.Builder(context).setTitle(title).setView(input)
            .setPositiveButton("OK") { _, _ -> onText(input.value()) }.show()
    }
}

/** Text rows built by [text]; a tap hands the row and its position to [onClick]. */
open class TextRowAdapter<T>(private val onClick: ((T, Int) -> Unit)? = null, private val text: (T) -> CharSequence) :
    RecyclerView.Adapter<TextRowAdapter.Holder>() {

    /**
     * Readable by screens directly; submit replaces the rows and redraws.
     */
    val items = mutableListOf<T>()

    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * Replaces rather than appends: submitting 3 rows after 5 leaves 3.
     */
    fun submit(rows: List<T>) {
        items.clear()
        items.addAll(rows)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply {
            // Full width, so taps anywhere across the row reach it.
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setPadding(24, 24, 24, 24)
        })

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.view.text = text(item)
        // The row and position are captured at bind time. Without onClick the listener is cleared
        // to null.
        holder.view.setOnClickListener(onClick?.let { f -> View.OnClickListener { f(item, position) } })
    }
}

/** The trimmed text of a field. */
fun EditText.value() = text.toString().trim()

/** The field's text, or null (and the field flagged) while it is empty. */
fun EditText.required() = value().ifEmpty { error = "Enter ${hint.toString().lowercase()}"; null }

/** Hands SUCCESS data to [onData]; shows an ERROR's message. */
fun <T> BaseFragment.onLoaded(resource: Resource<T>, onData: (T) -> Unit) {
    // Anything other than an error passes on its data if present, so a result without data does
    // nothing.
    if (resource.status == Resource.Status.ERROR) showMessage(resource.exception?.message) else resource.data?.let(onData)
}

/** Ends a save: hides the progress, shows the reply (or the error) and runs [onSuccess] when it worked. */
fun BaseFragment.onSaved(resource: Resource<ApiCommonResponseModel>, onSuccess: () -> Unit = {}) {
    // Runs first, so the progress dialog from save is gone on every outcome.
    hideProgress()
    // The server's msg takes precedence over the exception message; with neither, null is passed
    // to showMessage.
    showMessage(resource.data?.msg ?: resource.exception?.message)
    // Only an explicit isSuccess of true counts; missing data or false skips onSuccess.
    if (resource.data?.isSuccess == true) onSuccess()
}

/** Shows [labels] in the spinner; [onSelect] gets the position chosen (the first at once). */
fun Spinner.fill(labels: List<String>, onSelect: (Int) -> Unit) {
    // Replaces any earlier adapter and listener, so calling fill again rewires the spinner.
    adapter = ArrayAdapter(context, R.layout.dropdown_spinner_item, labels)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        // Positions line up with labels, so callers index their own list, as pickClass does.
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelect(position)
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

/** Copies the picked [uri] into the cache as [name]. */
fun Fragment.copyToCache(uri: Uri, name: String) = File(requireContext().cacheDir, name).apply {
    // Reads the whole stream into memory before writing. If the resolver gives no stream, the file
    // is left untouched and still returned.
    requireContext().contentResolver.openInputStream(uri)?.use { writeBytes(it.readBytes()) }
}
