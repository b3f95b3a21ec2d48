package dynamic.school.ui.teacher

import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import dynamic.school.base.BaseFragment
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.ApiCommonResponseModel
import dynamic.school.data.remote.apiresponse.Resource
import java.io.File

// Small helpers shared by the teacher screens.

/** The trimmed text of a field. */
fun EditText.value() = text?.toString().orEmpty().trim()

/** Hides the loading state; hands SUCCESS data to [onData], shows an ERROR's message. */
fun <T> BaseFragment.onLoaded(resource: Resource<T>, onData: (T) -> Unit) {
    if (resource.status == Resource.Status.LOADING) return
    hideLoading()
    val data = resource.data
    if (resource.status == Resource.Status.SUCCESS && data != null) onData(data)
    if (resource.status == Resource.Status.ERROR) showMessage(resource.exception?.message)
}

/** Ends a save: hides progress, shows the server's (or the error) message, runs [onSuccess] when it worked. */
fun BaseFragment.onSaved(resource: Resource<ApiCommonResponseModel>, onSuccess: () -> Unit = {}) {
    if (resource.status == Resource.Status.LOADING) return
    hideProgress()
    showMessage(if (resource.status == Resource.Status.ERROR) resource.exception?.message else resource.data?.msg)
    if (resource.data?.isSuccess == true) onSuccess()
}

/** Shows [labels] in the spinner; [onSelect] gets the chosen position (the first is chosen at once). */
fun Spinner.fill(labels: List<String>, onSelect: (Int) -> Unit) {
    adapter = ArrayAdapter(context, R.layout.dropdown_spinner_item, labels)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = onSelect(position)
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }
}

/** Copies the picked [uri] into the cache as [name] (pickers give content URIs). */
fun Fragment.copyToCache(uri: Uri, name: String): File = File(requireContext().cacheDir, name).also { file ->
    requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
}
