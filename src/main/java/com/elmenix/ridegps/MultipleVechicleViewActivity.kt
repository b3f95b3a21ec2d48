package com.elmenix.ridegps

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import dynamic.school.base.AppConfig
import dynamic.school.butwShrNaySecSch.R
import java.util.Locale

/**
 * Every school vehicle on one map (admin): follows the tracking socket given by the extras
 * `ws_url_` and `access_token_` and keeps one marker per vehicle at its last position.
 */
class MultipleVechicleViewActivity : AppCompatActivity() {

    lateinit var mMap: GoogleMap

    /** What the stand-in map drew; empty on a real map. */
    val drawn = ArrayList<Any>()

    /** Last position of each vehicle, by vehicle id. */
    val vehicles = LinkedHashMap<Int, UserEndRouteModel>()

    private var socket: TrackingSocket? = null
    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride_map)
        status = findViewById(R.id.tv_status)
        status.text = "Waiting for vehicles"
        RideMap.attach(this, findViewById(R.id.map_container), drawn) { map ->
            mMap = map
            val url = intent.getStringExtra("ws_url_") ?: AppConfig.wsUrl
            socket = TrackingSocket(url, intent.getStringExtra("access_token_")) { text ->
                runCatching { Gson().fromJson(text, UserEndRouteModel::class.java) }.getOrNull()
                    ?.let { runOnUiThread { show(it) } }
            }
        }
    }

    private fun show(position: UserEndRouteModel) {
        vehicles[position.vehicleId] = position
        mMap.clear()
        vehicles.values.forEach {
            mMap.addMarker(MarkerOptions().position(LatLng(it.lat, it.lng)).title(it.vehicleName))
        }
        status.text = vehicles.values.joinToString("\n") {
            String.format(Locale.ENGLISH, "%s: %.5f, %.5f", it.vehicleName, it.lat, it.lng)
        }
    }

    override fun onDestroy() {
        socket?.close()
        super.onDestroy()
    }
}
