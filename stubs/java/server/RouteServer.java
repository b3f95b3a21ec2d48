// Stands in for Google's Directions service: answers a route through the points it is given.
package server;

import com.google.maps.internal.PolylineEncoding;
import com.google.maps.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Directions stand-in on 127.0.0.1: GET /maps/api/directions/json answers one route whose path
 * runs straight from the origin through each waypoint to the destination (an encoded polyline).
 */
public final class RouteServer {
    private HttpServer http;

    /** Starts; port 0 picks a free port (see {@link #port()}). Point school.directionsUrl at it. */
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
        if (http != null) http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        List<LatLng> path = new ArrayList<>();
        String body;
        try {
            path.add(point(q.get("origin")));
            for (String w : q.getOrDefault("waypoints", "").split("\\|")) {
                if (!w.isEmpty() && !w.startsWith("optimize:")) path.add(point(w.replace("via:", "")));
            }
            path.add(point(q.get("destination")));
            body = "{\"status\":\"OK\",\"routes\":[{\"summary\":\"Route\",\"overview_polyline\":{\"points\":\""
                    + PolylineEncoding.encode(path).replace("\\", "\\\\") + "\"},\"legs\":[],\"warnings\":[]}]}";
        } catch (RuntimeException e) {
            body = "{\"status\":\"INVALID_REQUEST\",\"error_message\":\"origin and destination are lat,lng\",\"routes\":[]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static LatLng point(String text) {
        String[] p = text.split(",");
        return new LatLng(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()));
    }
}
