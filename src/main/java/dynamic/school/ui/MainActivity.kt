/*
 * Hosts navigation for every signed-in role and routes a finished sign-in to that role's home.
 * navController is looked up in the fragment manager on each access, so it works only after
 * setContentView has run in onCreate. The activity also joins a running online class, calling the
 * server on the IO dispatcher and delivering the result to a ResourceObserver tied to this
 * activity.
 */
package dynamic.school.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.elmenix.ridegps.DriverMapsActivity
import com.elmenix.ridegps.ResourceObserver
import dynamic.school.MyApp
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.commonmodel.onlineclass.RunningClassModel
import dynamic.school.data.remote.apiresponse.Resource
import dynamic.school.di.AppInjector
import dynamic.school.ui.common.login.LoginCallback
import kotlinx.coroutines.Dispatchers

/**
 * The app's one activity: a toolbar over the navigation graph, which starts at the login screen. A
 * sign-in opens the home of the user's group: 1 admin, 2 teacher, 3 student, 4 parent; 5 (driver) the driver's map.
 */
class MainActivity : AppCompatActivity(), LoginCallback {
    val navController get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        navController.addOnDestinationChangedListener { _, destination, _ -> title = destination.label }
    }

    override fun onLoggedIn(userGroup: Int) {
        // A driver leaves the navigation stack untouched and opens the map activity; with no login
        // response the user id extra is 0.
        if (userGroup == 5) return startActivity(Intent(this, DriverMapsActivity::class.java).putExtra("user_id_", UserSession.loginResponse?.userId ?: 0))
        // Any group other than 1, 2 and 5, not only 3 and 4, lands on the student home.
        val home = when (userGroup) {
            1 -> R.id.adminHomeFragment
            2 -> R.id.teacherHomeFragment
            else -> R.id.studentHome
        }
        // The student home is told whether the user is the student (3) or a parent (4).
        val args = Bundle().apply { putBoolean("isRStudent", userGroup == 3) }
        // Popping up to the login destination inclusively removes it from the back stack, so Back
        // from a home does not return to sign-in.
        navController.navigate(home, args, NavOptions.Builder().setPopUpTo(R.id.loginFragment2, true).build())
    }

    /** Opens the destination whose id is named [destination] (e.g. "dueReportFragment"). */
    fun open(destination: String, args: Bundle? = null) = navController.navigate(resources.getIdentifier(destination, "id", packageName), args)

    /** Joins a running online class; the observer opens its meeting link when the server agrees. */
    fun joinRunningClass(runningClass: RunningClassModel) {
        val api = (MyApp.appComponent() as AppInjector).apiServiceProvider.get()
        // liveData runs the block on the IO dispatcher once this activity observes it while
        // started; any exception becomes an ERROR resource with no data.
        liveData(Dispatchers.IO) {
            try {
                emit(Resource.success(api.joinOnlineClass(runningClass)))
            } catch (e: Exception) {
                emit(ResourceErrorMapper.toErrorResource(e, Resource.Companion, null))
            }
        }.observe(this, ResourceObserver(this, runningClass))
    }
}
