/*
 * Shared base of the ride map screens. onCreate lays out the screen, picks a real or an inert map
 * and calls ready. ready sets mMap before calling the subclass's onMapReady, so subclasses may
 * draw from there. track opens the OkHttp WebSocket, whose parsed messages reach the subclass on
 * the main thread, and onDestroy closes it.
 */
package com.elmenix.ridegps

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elmenix.ridegps.data.httpapi.model.UserEndRouteModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.InertMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import dynamic.school.butwShrNaySecSch.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Base of the ride maps: a status line over a Google map (without Play services the inert stand-in,
 * which records what is drawn in [drawn]) and the vehicle-tracking socket.
 */
abstract class RideMapActivity : AppCompatActivity() {
    lateinit var mMap: GoogleMap
    val drawn = ArrayList<Any>()
    lateinit var status: TextView
    var socket: WebSocket? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ride_map)
        status = findViewById(R.id.tv_status)
        // initialize returns a ConnectionResult code. A thrown error or any code other than
        // SUCCESS takes the inert map, and ready runs at once.
        if (runCatching { MapsInitializer.initialize(this) }.getOrNull() != ConnectionResult.SUCCESS) return ready(InertMap.create(drawn))
        val map = SupportMapFragment.newInstance()
        // commitNow attaches the fragment before getMapAsync, which calls ready on the main thread
        // once the map has loaded.
        supportFragmentManager.beginTransaction().replace(R.id.map_container, map).commitNow()
        map.getMapAsync(::ready)
    }

    private fun ready(map: GoogleMap) {
        mMap = map
        onMapReady()
    }

    abstract fun onMapReady()

    /** Follows the tracking socket at [url]; each vehicle position it relays goes to [onPosition] on the main thread. */
    fun track(url: String, token: String?, onPosition: (UserEndRouteModel) -> Unit) {
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        socket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // OkHttp calls onMessage on its own thread, so the callback is posted to the UI
                // thread. Text that Gson cannot parse is dropped.
                runCatching { Gson().fromJson(text, UserEndRouteModel::class.java) }.getOrNull()?.let { runOnUiThread { onPosition(it) } }
            }
        })
    }

    override fun onDestroy() {
        // 1000 is the WebSocket normal-closure code.
        socket?.close(1000, null)
        super.onDestroy()
    }
}
