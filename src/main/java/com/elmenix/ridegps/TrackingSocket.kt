package com.elmenix.ridegps

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The vehicle-tracking socket: every text message the relay sends is handed to [handler] (on
 * the socket's thread); [send] publishes this device's own position.
 */
class TrackingSocket(url: String, token: String?, private val handler: (String) -> Unit) {

    private val socket: WebSocket = OkHttpClient().newWebSocket(
        Request.Builder().url(url).apply { if (!token.isNullOrEmpty()) header("Authorization", "Bearer $token") }.build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) = handler(text)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                timber.log.Timber.e("tracking socket: ${t.message}")
            }
        })

    fun send(text: String) = socket.send(text)

    fun close() = socket.close(1000, null)
}
