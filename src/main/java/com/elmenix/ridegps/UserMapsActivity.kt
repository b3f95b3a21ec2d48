package com.elmenix.ridegps

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.elmenix.ridegps.data.httpapi.model.RouteModel
import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import com.google.android.gms.maps.GoogleMap
import com.google.gson.Gson
import dynamic.school.MyApp
import dynamic.school.base.AppConfig
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.di.AppInjector
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The school bus on a map (student/parent): loads the bus routes, then follows the drivers'
 * positions from the tracking socket; each position draws its route and pick-up points.
 */
class UserMapsActivity : AppCompatActivity() {

    lateinit var mMap: GoogleMap

    /** What the stand-in map drew (markers, route lines); empty on a real map. */
    val drawn = ArrayList<Any>()

    /** The path of the last route drawn. */
    var routePoints: List<com.google.maps.model.LatLng> = emptyList()

    private val routes = ArrayList<RouteModel>()
    private val positions = MutableLiveData<UserEndRouteModel>()
    private var socket: TrackingSocket? = null
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride_map)
        status = findViewById(R.id.tv_status)
        RideMap.attach(this, findViewById(R.id.map_container), drawn) { mMap = it; start() }
    }

    private fun start() {
        positions.observe(this, ResourceObserver(routes, this))
        positions.observe(this) { p ->
            val route = routes.find { it.routeId == p.routeId } ?: return@observe
            status.text = String.format(Locale.ENGLISH, "%s: bus at %.5f, %.5f", route.routeName, p.lat, p.lng)
        }
        val api = (MyApp.appComponent() as AppInjector).apiServiceProvider.get()
        lifecycleScope.launch {
            val list = runCatching { withContext(Dispatchers.IO) { api.getRouteList() } }
                .onFailure { Toast.makeText(this@UserMapsActivity, it.message.toString(), Toast.LENGTH_SHORT).show() }
                .getOrDefault(emptyList())
            routes.addAll(list)
            status.text = "Routes: " + list.joinToString { it.routeName }
            socket = TrackingSocket(AppConfig.wsUrl, UserSession.loginResponse?.accessToken) { text ->
                runCatching { Gson().fromJson(text, UserEndRouteModel::class.java) }.getOrNull()
                    ?.let { positions.postValue(it) }
            }
        }
    }

    override fun onDestroy() {
        socket?.close()
        super.onDestroy()
    }
}
