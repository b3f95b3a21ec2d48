/*
 * Admin view of all vehicles. Every position from the socket replaces that vehicle's entry, then
 * the map is cleared and one marker is redrawn per known vehicle. The status text gets one line of
 * coordinates for each vehicle.
 */
package com.elmenix.ridegps

import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dynamic.school.base.AppConfig

/** Every school vehicle on one map (admin): follows the socket of extras `ws_url_`/`access_token_`, one marker per vehicle. */
class MultipleVechicleViewActivity : RideMapActivity() {
    /** Last position of each vehicle, by vehicle id. */
    val vehicles = LinkedHashMap<Int, UserEndRouteModel>()

    override fun onMapReady() {
        status.text = "Waiting for vehicles"
        track(intent.getStringExtra("ws_url_") ?: AppConfig.wsUrl, intent.getStringExtra("access_token_")) { p ->
            vehicles[p.vehicleId] = p
            // The LinkedHashMap keeps insertion order, so markers and status lines follow the
            // order in which vehicles first appeared.
            mMap.clear()
            vehicles.values.forEach { mMap.addMarker(MarkerOptions().position(LatLng(it.lat, it.lng)).title(it.vehicleName)) }
            status.text = vehicles.values.joinToString("\n") { "${it.vehicleName}: ${it.lat}, ${it.lng}" }
        }
    }
}
