package com.elmenix.ridegps

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import dynamic.school.base.AppConfig
import dynamic.school.base.UserSession
import dynamic.school.butwShrNaySecSch.R

/**
 * The driver's map: each GPS fix is published on the tracking socket (extras `route_id_`,
 * `user_id_`) and added to the route driven so far, which is drawn as a line.
 */
class DriverMapsActivity : AppCompatActivity(), LocationListener {

    lateinit var mMap: GoogleMap

    /** What the stand-in map drew; empty on a real map. */
    val drawn = ArrayList<Any>()

    /** The points driven so far, refilled in place on every fix. */
    val locations: MutableList<LatLng> = ArrayList()

    private val trail = ArrayList<LatLng>()
    private val points = MutableLiveData<List<LatLng>>()
    private var socket: TrackingSocket? = null
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride_map)
        status = findViewById(R.id.tv_status)
        status.text = "Waiting for GPS"
        RideMap.attach(this, findViewById(R.id.map_container), drawn) { map ->
            mMap = map
            points.observe(this, ResourceObserver(this, ::drawRoute))
            socket = TrackingSocket(AppConfig.wsUrl, UserSession.loginResponse?.accessToken) {}
            requestFixes()
        }
    }

    private fun requestFixes() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        runCatching {
            (getSystemService(LOCATION_SERVICE) as LocationManager)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10f, this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) requestFixes()
    }

    override fun onLocationChanged(location: Location) {
        val point = LatLng(location.latitude, location.longitude)
        trail.add(point)
        points.value = ArrayList(trail)
        val userId = intent.getIntExtra("user_id_", 0)
        socket?.send(Gson().toJson(UserEndRouteModel(
            intent.getIntExtra("route_id_", 0), userId, "Vehicle $userId", point.latitude, point.longitude
        )))
    }

    private fun drawRoute(points: List<*>) {
        mMap.clear()
        mMap.addPolyline(PolylineOptions().addAll(locations))
        status.text = "Route points: ${points.size}"
    }

    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        socket?.close()
        super.onDestroy()
    }
}
