package dynamic.school.ui.common

import androidx.lifecycle.ViewModel
import dynamic.school.MyApp
import dynamic.school.data.remote.ApiService
import dynamic.school.di.AppInjector

/** Base of the screens' view models: the school server's [ApiService], from the app's component. */
open class BaseViewModel : ViewModel() {
    var apiService: ApiService = (MyApp.appComponent() as AppInjector).apiServiceProvider.get()
}
