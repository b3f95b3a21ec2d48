package dynamic.school.di

import android.content.Context
import dynamic.school.base.AppConfig
import dynamic.school.data.local.sharedpreference.Preference
import dynamic.school.data.remote.ApiService
import dynamic.school.ui.common.eventcalendar.EventCalendarViewModel
import dynamic.school.ui.common.login.PasswordViewModel
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hand-made component: one Retrofit [ApiService] against [AppConfig.baseUrl], sending the
 * signed-in user's token, and the app's [Preference]. The "repository" the screens ask for is
 * that same [ApiService].
 */
class AppInjector(context: Context) : AppComponent {

    private val preference = Preference(context)

    private val apiService: ApiService by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = preference.accessToken
            val request = chain.request().newBuilder()
            if (!token.isNullOrEmpty()) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder().baseUrl(AppConfig.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
    }

    @JvmField
    val apiServiceProvider: Provider<ApiService> = Provider { apiService }

    @JvmField
    val repositoryProvider: Provider<ApiService> = apiServiceProvider

    @JvmField
    val preferenceProvider: Provider<Preference> = Provider { preference }

    fun inject(viewModel: EventCalendarViewModel) {
        viewModel.apiService = apiService
    }

    fun inject(viewModel: PasswordViewModel) {
        viewModel.apiService = apiService
    }
}
