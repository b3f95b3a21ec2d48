package com.elmenix.ridegps.data.httpapi.model

/** A vehicle's position as the tracking socket relays it. */
data class UserEndRouteModel(val routeId: Int = 0, val vehicleId: Int = 0, val vehicleName: String = "", val lat: Double = 0.0, val lng: Double = 0.0)
