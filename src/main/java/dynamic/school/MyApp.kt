/*
 * Builds the dependency component once in onCreate and keeps it in a static field, which two
 * identical accessors return to Kotlin and Java callers.
 */
package dynamic.school

import android.app.Application
import dynamic.school.di.AppComponent
import dynamic.school.di.AppInjector

/** The application: builds the app's object graph once and hands it out. */
class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        component = AppInjector(this)
    }

    companion object {
        /**
         * Reading it before onCreate has run throws, because the lateinit field is still unset.
         */
        private lateinit var component: AppComponent

        @JvmStatic
        fun appComponent() = component

        @JvmStatic
        fun getAppComponent() = component
    }
}
