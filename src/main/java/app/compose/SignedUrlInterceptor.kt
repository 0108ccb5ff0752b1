/*
 * Adds a sign query parameter to each outgoing OkHttp request. It hashes the URL path, the
 * epoch-second time, a fresh nonce, and the shared NonceGenerator's derivedValue. The signed URL
 * then replaces the request's URL.
 */
package app.compose

import android.net.Uri
import android.os.Build
import logging.Logger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import util.fillingZero
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.time.Instant

/**
 * 为请求链接追加签名参数 sign。
 *
 * nonce 长度 16，sign 为 {timestamp}-{nonce}-{md5}，
 * md5 为 {path} @ {timestamp} @ {nonce} @ {derived value} 拼接值的摘要
 */
class SignedUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val builder = originRequest.newBuilder()

        // This is the Lazy itself. The value is read at the append below, and it stays the same
        // for every request in the process.
        val derivedValue = NonceGenerator.defaultValue.value.derivedValue
        val oldHttpUrl = originRequest.url

        val urlStr = try {
            URL(oldHttpUrl.toString()).toString()
        } catch (e: MalformedURLException) {
            // A URL that java.net.URL rejects aborts the request with a RuntimeException.
            throw RuntimeException(e)
        }

        val nonce = (1..16)
            .map { NonceGenerator.allowedChars[NonceGenerator.random.nextInt(NonceGenerator.allowedChars.size)] }
            .joinToString("")
        // Both branches give seconds since the epoch.
        val timeMills =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Instant.now().epochSecond
            else System.currentTimeMillis() / 1000

        val path = try {
            URL(urlStr).path
        } catch (e: Exception) {
            Logger.tag("getPathFromUrl")
            Logger.log(e.message ?: "")
            // If the path cannot be read, the whole URL string is hashed in its place.
            urlStr
        }

        val rawData = buildString {
            append(path)
            append('@')
            append(timeMills)
            append('@')
            append(nonce)
            append('@')
            append(derivedValue.value)
        }
        val digest = MessageDigest.getInstance("MD5").digest(rawData.toByteArray(StandardCharsets.UTF_8))
        // With signum 1 the digest is read as a positive number. toString(16) drops leading zeros,
        // so the hex can be shorter than 32 characters before fillingZero runs.
        val md5Str = BigInteger(1, digest).toString(16)
        val sign = "$timeMills-$nonce-${fillingZero(32, md5Str)}"

        // appendQueryParameter encodes the value and adds it after any query already present.
        val signedUrl = Uri.parse(urlStr)
            .buildUpon()
            .appendQueryParameter("sign", sign)
            .build()
            .toString()

        // If OkHttp cannot parse the signed string, the request goes out with its original,
        // unsigned URL.
        val finalUrl = signedUrl.toHttpUrlOrNull() ?: oldHttpUrl

        builder.url(finalUrl)
        return chain.proceed(builder.build())
    }
}
