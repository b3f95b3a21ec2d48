/*
 * Runs on the driver's device once the map is ready. It opens the tracking socket, asks for fine
 * location if needed, then receives GPS fixes. Each fix extends the trail LiveData, whose observer
 * redraws the map and the point count, and is also sent as JSON over the socket. Location updates
 * stop in onDestroy, before the base class closes the socket.
 */
package com.elmenix.ridegps

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import dynamic.school.base.AppConfig
import dynamic.school.base.UserSession

/**
 * The driver's map: each GPS fix is published on the tracking socket (extras `route_id_`, `user_id_`)
 * and added to the route driven so far, drawn as a line.
 */
class DriverMapsActivity : RideMapActivity(), LocationListener {
    /** The points driven so far, refilled in place on every fix. */
    val locations: MutableList<LatLng> = ArrayList()
    /**
     * Each fix assigns a new list rather than changing the old one, so observers are notified
     * every time.
     */
    private val trail = MutableLiveData<List<LatLng>>()

    override fun onMapReady() {
        trail.observe(this, ResourceObserver(this, ::drawRoute))
        // The empty callback ignores positions relayed by the socket; here it is used only for
        // sending.
        track(AppConfig.wsUrl, UserSession.loginResponse?.accessToken) {}
        requestFixes()
    }

    private fun requestFixes() {
        // Without permission this asks and returns, and the result callback calls it again once
        // permission is granted. Updates then arrive at most every 5 s and every 10 m.
        if (checkSelfPermission(ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) return requestPermissions(arrayOf(ACCESS_FINE_LOCATION), 1)
        (getSystemService(LOCATION_SERVICE) as LocationManager).requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10f, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, whatever the request code.
        if (grantResults.firstOrNull() == PERMISSION_GRANTED) requestFixes()
    }

    override fun onLocationChanged(location: Location) {
        val point = LatLng(location.latitude, location.longitude)
        trail.value = trail.value.orEmpty() + point
        // Missing extras give 0 for both ids.
        val id = intent.getIntExtra("user_id_", 0)
        // Sent only while a socket exists; the vehicle name is built from the user id.
        socket?.send(Gson().toJson(UserEndRouteModel(intent.getIntExtra("route_id_", 0), id, "Vehicle $id", point.latitude, point.longitude)))
    }

    private fun drawRoute(points: List<*>) {
        // Clears the map first so each redraw replaces the previous line instead of adding to it.
        mMap.clear()
        mMap.addPolyline(PolylineOptions().addAll(locations))
        status.text = "Route points: ${points.size}"
    }

    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        super.onDestroy()
    }
}
