// Stands in for Google's Directions service: answers a route through the points it is given.
package server;

import com.google.maps.internal.PolylineEncoding;
import com.google.maps.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Directions stand-in on 127.0.0.1: /maps/api/directions/json answers one route whose path runs
 * straight from the origin through each waypoint to the destination. Point school.directionsUrl at it.
 */
public final class RouteServer {
    private HttpServer http;

    /** Starts on {@code port} (0 = a free one, see {@link #port()}). */
    public RouteServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/maps/api/directions/json", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String origin = "", destination = "", waypoints = "";
        for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            String v = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            if (kv[0].equals("origin")) origin = v;
            if (kv[0].equals("destination")) destination = v;
            if (kv[0].equals("waypoints")) waypoints = v;
        }
        List<LatLng> path = new ArrayList<>();
        for (String p : (origin + "|" + waypoints + "|" + destination).split("\\|")) {
            String[] ll = p.replace("via:", "").split(",");
            if (ll.length == 2) path.add(new LatLng(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
        }
        byte[] body = ("{\"status\":\"OK\",\"routes\":[{\"overview_polyline\":{\"points\":\""
                + PolylineEncoding.encode(path).replace("\\", "\\\\") + "\"},\"legs\":[]}]}").getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
