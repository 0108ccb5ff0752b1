/*
 * Converts between OkHttp and coil network types. Responses become NetworkResponse with copied
 * headers and the live body source. Requests become OkHttp Requests whose body is fully buffered
 * in memory.
 */
package app.network.okhttp

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkRequestBody
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

fun Response.toCoilResponse(): NetworkResponse {
    val headers = NetworkHeaders.Builder()
    // Iterating OkHttp headers yields each name-value pair, so repeated names are added one at a
    // time and all are kept.
    for ((name, value) in this.headers) {
        headers.add(name, value)
    }
    // A response without a body yields a null NetworkResponseBody, and the OkHttp Response itself
    // is passed in last.
    return NetworkResponse(
        code,
        sentRequestAtMillis,
        receivedResponseAtMillis,
        headers.build(),
        body?.source()?.let { NetworkResponseBody(it) },
        this
    )
}

suspend fun NetworkRequest.toRequest(): Request {
    val builder = Request.Builder()
    val headers = Headers.Builder()
    builder.url(url)
    val method = method
    val body = body

    // OkHttp's method() rejects a null body for methods such as POST and rejects a body for GET,
    // so the request's method and body must agree.
    if (body == null) {
        builder.method(method, null)
    } else {
        val readByteString = body.readByteString()
        // No media type is given here, so any Content-Type has to arrive through the copied
        // headers.
        val body = readByteString.toRequestBody(null)
        builder.method(method, body)
    }
    for ((name, values) in this.headers.asMap()) {
        for (value in values) {
            // addUnsafeNonAscii accepts values with non-ASCII characters, which the usual add
            // would reject.
            headers.addUnsafeNonAscii(name, value)
        }
    }
    builder.headers(headers.build())
    return builder.build()
}

/**
 * Writes the body into a fresh okio Buffer and reads all of it back as one ByteString.
 */
suspend fun NetworkRequestBody.readByteString() = Buffer().apply { writeTo(this) }.readByteString()
