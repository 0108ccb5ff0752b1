/*
 * Cache strategy whose b hook passes the network response through unchanged. The exception is when
 * networkResponse.a is 304 and a cached response exists: then it returns a copy carrying the
 * merged headers of both responses.
 */
package net.jalvovia

import java.util.LinkedHashMap
import java.util.Locale

/**
 * 缓存策略
 */
class NetworkCacheStrategy : v5.b_2 {

    override fun a(response: v5.q_2): v5.b_2.a_2 {
        return v5.b_2.a_2(response)
    }

    override fun b(
        cacheResponse: v5.q_2?, networkResponse: v5.q_2
    ): v5.b_2.b_3 {
        //304时，合并缓存与网络的响应头并返回
        if (networkResponse.a == 304 && cacheResponse != null) {
            // Keys are lowercased with Locale.ROOT, so "ETag" and "etag" collapse into one entry.
            val headers: MutableMap<String, MutableList<String>> = LinkedHashMap()
            cacheResponse.d.map.forEach { entry ->
                headers[entry.key.lowercase(Locale.ROOT)] = entry.value.toMutableList()
            }
            // Network headers are written second, so for the same key the network list replaces
            // the cached list entirely rather than being appended.
            networkResponse.d.map.forEach { entry ->
                val key = entry.key.lowercase(Locale.ROOT)
                headers[key] = entry.value.toMutableList()
            }
            return v5.b_2.b_3(
                v5.q_2(
                    networkResponse.a,
                    networkResponse.b_4,
                    networkResponse.c,
                    Headers(headers.toMap()),
                    null,
                    networkResponse.f
                )
            )
        }
        return v5.b_2.b_3(networkResponse)
    }
}
