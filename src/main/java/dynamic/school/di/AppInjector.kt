/*
 * Builds the app's object graph by hand: one Preference, created at once, and one ApiService,
 * built lazily on first use and shared by every provider and every view model it injects. The
 * interceptor reads the access token from Preference each time a request is sent, so a token saved
 * after the client was built is used by later calls.
 */
package dynamic.school.di

import android.content.Context
import dynamic.school.base.AppConfig
import dynamic.school.data.local.sharedpreference.Preference
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.common.BaseViewModel
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hand-made component: one Retrofit [ApiService] against [AppConfig.baseUrl] sending the signed-in
 * user's token, and the app's [Preference]. The "repository" the screens ask for is that ApiService.
 */
class AppInjector(context: Context) : AppComponent {
    private val preference = Preference(context)

    private val apiService by lazy {
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${preference.accessToken}").build())
        }.build()
        // Retrofit rejects a base URL that does not end in '/', so a bad AppConfig.baseUrl fails
        // on first use of apiService, not at construction.
        Retrofit.Builder().baseUrl(AppConfig.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    @JvmField
    val apiServiceProvider = Provider { apiService }

    @JvmField
    val repositoryProvider = apiServiceProvider

    @JvmField
    val preferenceProvider = Provider { preference }

    fun inject(viewModel: BaseViewModel) {
        viewModel.apiService = apiService
    }
}
