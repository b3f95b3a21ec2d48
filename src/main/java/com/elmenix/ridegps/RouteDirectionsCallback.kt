/*
 * Bridges a Directions request back to the bus map. The decoded overview path of the first route
 * is appended to the shared point list, then drawn on the UI thread. Failures are only logged.
 */
package com.elmenix.ridegps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.PendingResult
import com.google.maps.model.DirectionsResult

/** Receives the Directions answer for a bus route: fills [routePoints] with its path and draws it on the activity's map. */
class RouteDirectionsCallback(
    private val routePoints: ArrayList<com.google.maps.model.LatLng>,
    private val activity: UserMapsActivity,
) : PendingResult.Callback<DirectionsResult> {
    override fun onResult(result: DirectionsResult) {
        // A result with no route adds nothing, and points accumulate across results.
        routePoints.addAll(result.routes.firstOrNull()?.overviewPolyline?.decodePath().orEmpty())
        activity.runOnUiThread { activity.mMap.addPolyline(PolylineOptions().addAll(routePoints.map { LatLng(it.lat, it.lng) })) }
    }

    override fun onFailure(e: Throwable) = timber.log.Timber.e(e)
}
