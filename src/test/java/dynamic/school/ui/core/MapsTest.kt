/*
 * Runs the map activities against two local servers on free ports: TrackingRelay, reached over a
 * WebSocket, and RouteServer, which answers directions requests. Their addresses reach the app
 * through system properties set in init, before any activity is built. Both servers are stopped
 * after each test. drive() starts a driver activity and sends one position, which the admin fleet
 * view and the student bus map then show.
 */
package dynamic.school.ui.core

import android.Manifest
import android.content.Intent
import android.location.Location
import com.elmenix.ridegps.DriverMapsActivity
import com.elmenix.ridegps.MultipleVechicleViewActivity
import com.elmenix.ridegps.UserMapsActivity
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import dynamic.school.ScreenTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RouteServer
import server.TrackingRelay

/** The driver map, all vehicles, the school bus and its route, through the tracking relay. */
class MapsTest : ScreenTest() {
    /**
     * Port 0 lets the system choose a free port, read back with port().
     */
    private val relay = TrackingRelay().start(0)
    private val routes = RouteServer().start(0)

    init {
        System.setProperty("school.wsUrl", "ws://127.0.0.1:${relay.port()}")
        System.setProperty("school.directionsUrl", "http://127.0.0.1:${routes.port()}")
    }

    @After
    fun stop() {
        relay.stop()
        routes.stop()
    }

    /**
     * A position with the given latitude and a fixed longitude of 85.3; the provider name is left
     * empty.
     */
    private fun at(lat: Double) = Location("").apply { latitude = lat; longitude = 85.3 }

    /**
     * The driver gets user id 5 and route id 1 as extras. After setup it waits until the relay has
     * more than one client, so the watching screen is connected before the first position is sent.
     */
    private fun drive() = Robolectric.buildActivity(DriverMapsActivity::class.java, Intent().putExtra("user_id_", 5).putExtra("route_id_", 1))
        .setup().get().also { settle { relay.clients() > 1 }; it.onLocationChanged(at(27.69)) }

    @Test
    fun adminFollowsTheDrivers() {
        // Fine location is granted up front, before the transport screen opens the fleet view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        open("admin", "transportRoutesFragment")
        click("Track all vehicles")
        // The fleet activity is built from the intent that the transport screen started.
        val fleet = Robolectric.buildActivity(MultipleVechicleViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val d = drive()
        d.onLocationChanged(at(27.7))
        // The first position plus this one give a driven line of two points.
        assertEquals(2, d.drawn.filterIsInstance<PolylineOptions>().single().points.size)
        assertShows("Vehicle 5: 27.7, 85.3", view = fleet.window.decorView)
        // Each driver shows as one marker titled with its vehicle id.
        assertEquals(listOf("Vehicle 5"), fleet.drawn.filterIsInstance<MarkerOptions>().map { it.title })
    }

    @Test
    fun busRouteAndPickUpPointsAreDrawn() {
        // The second pick-up point has isPickPoint false, so only the first one gets a marker.
        serve("""{"api/GetRouteList":[{"routeId":1,"routeName":"Route 1","startPointLat":27.6,"endPointLat":27.8,"pickupPointColl":
            [{"pickupPointName":"Maitighar","pickAtLat":27.7},{"pickupPointName":"Bend","pickAtLat":27.75,"isPickPoint":false}]}]}""")
        login("student")
        val map = Robolectric.buildActivity(UserMapsActivity::class.java).setup().get()
        drive()
        assertShows("Route 1: bus at 27.69, 85.3", view = map.window.decorView)
        // Waits until the route polyline has been drawn before checking markers and points.
        settle { map.drawn.any { it is PolylineOptions } }
        assertEquals(listOf("Maitighar"), map.drawn.filterIsInstance<MarkerOptions>().map { it.title })
        // The whole route is one polyline of four points.
        assertEquals(4, map.drawn.filterIsInstance<PolylineOptions>().single().points.size)
    }
}
