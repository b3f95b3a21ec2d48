/*
 * Fetches the route list through the app's API service inside lifecycleScope, then starts
 * tracking. Every relayed position is posted to the positions LiveData, which two observers read.
 */
package com.elmenix.ridegps

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.elmenix.ridegps.data.httpapi.model.RouteModel
import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import dynamic.school.MyApp
import dynamic.school.base.AppConfig
import dynamic.school.base.UserSession
import dynamic.school.di.AppInjector
import kotlinx.coroutines.launch

/**
 * The school bus on a map (student/parent): loads the bus routes, then follows the drivers'
 * positions from the tracking socket; each position draws its route and pick-up points.
 */
class UserMapsActivity : RideMapActivity() {
    private val routes = ArrayList<RouteModel>()
    private val positions = MutableLiveData<UserEndRouteModel>()

    override fun onMapReady() {
        positions.observe(this, ResourceObserver(routes, this))
        // The status names the bus's route; a position whose route id is not loaded leaves the
        // status as it was.
        positions.observe(this) { p ->
            routes.find { it.routeId == p.routeId }?.let { status.text = "${it.routeName}: bus at ${p.lat}, ${p.lng}" }
        }
        val api = (MyApp.appComponent() as AppInjector).apiServiceProvider.get()
        lifecycleScope.launch {
            // A failed load is toasted, and tracking still starts with whatever routes arrived.
            runCatching { routes.addAll(api.getRouteList()) }
                .onFailure { Toast.makeText(this@UserMapsActivity, it.message, Toast.LENGTH_SHORT).show() }
            status.text = "Routes: " + routes.joinToString { it.routeName }
            // track delivers on the main thread, so setting value directly is allowed.
            track(AppConfig.wsUrl, UserSession.loginResponse?.accessToken) { positions.value = it }
        }
    }
}
