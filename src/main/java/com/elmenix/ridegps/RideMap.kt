package com.elmenix.ridegps

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.InertMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment

/**
 * Puts a Google map into [container] and hands it to [onReady]. Without Google Play services the
 * map is the inert stand-in, which records what is drawn in [drawn] instead.
 */
object RideMap {
    fun attach(activity: FragmentActivity, container: FrameLayout, drawn: MutableList<Any>, onReady: (GoogleMap) -> Unit) {
        val available = runCatching { MapsInitializer.initialize(activity) == ConnectionResult.SUCCESS }
            .getOrDefault(false)
        if (!available) {
            onReady(InertMap.create(drawn))
            return
        }
        val fragment = SupportMapFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        fragment.getMapAsync { onReady(it) }
    }
}
