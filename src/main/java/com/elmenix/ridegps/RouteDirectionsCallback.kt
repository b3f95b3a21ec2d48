package com.elmenix.ridegps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.PendingResult
import com.google.maps.model.DirectionsResult

/**
 * Receives the Directions answer for a bus route: fills [routePoints] with the route's path and
 * draws it on the activity's map (on the main thread).
 */
class RouteDirectionsCallback(
    private val routePoints: ArrayList<com.google.maps.model.LatLng>,
    private val activity: UserMapsActivity,
) : PendingResult.Callback<DirectionsResult> {

    override fun onResult(result: DirectionsResult) {
        val path = result.routes.firstOrNull()?.overviewPolyline?.decodePath().orEmpty()
        routePoints.clear()
        routePoints.addAll(path)
        activity.runOnUiThread {
            activity.routePoints = ArrayList(path)
            activity.mMap.addPolyline(PolylineOptions().addAll(path.map { LatLng(it.lat, it.lng) }))
        }
    }

    override fun onFailure(e: Throwable) {
        timber.log.Timber.e("route directions: ${e.message}")
    }
}
