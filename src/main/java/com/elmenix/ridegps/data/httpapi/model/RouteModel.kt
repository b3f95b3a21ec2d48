package com.elmenix.ridegps.data.httpapi.model

/** A school-bus route: start and end points and the pick-up points along it. */
data class RouteModel(
    val routeId: Int = 0,
    val routeName: String = "",
    val startPointLat: Double = 0.0,
    val startPointLng: Double = 0.0,
    val endPointLat: Double = 0.0,
    val endPointLng: Double = 0.0,
    val pickupPointColl: List<PickupPoint> = emptyList(),
) {
    /** A stop on the route; only real pick-up points ([isPickPoint]) get a marker. */
    data class PickupPoint(val pickupPointName: String = "", val pickAtLat: Double = 0.0, val pickAtLng: Double = 0.0, val isPickPoint: Boolean = true)
}
