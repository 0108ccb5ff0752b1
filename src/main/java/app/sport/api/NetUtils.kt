/*
 * Gathers unrelated helpers: an alignment-line lookup, an integer binary search, a stream copy, a
 * JSON path builder, a suspend POST of a MemWager request, and extensions that merge, wrap or read
 * attribute, cookie and body objects. The helpers share no state with one another.
 * postMemWagerRequest reads global configuration (ApiSwitch, EncryptConfig, CrConfig, site) and
 * CrSession while it builds its request.
 */
package app.sport.api

import app.codec.RequestCodec
import app.config.EncryptConfig
import app.cr.CrConfig
import app.net.ApiSwitch
import com.squareup.moshi.Moshi
import com.dravitro.api.baseUrl
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.MemWagerParam

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * An existing key wins: its stored value is returned, and a key mapped to null yields
 * Int.MIN_VALUE. Otherwise the child is queried, and Int.MIN_VALUE means no position.
 */
fun getAlignmentLine(
    placeable: e2.s0_2,
    alignmentLine: c2.a_2
): Int {
    val child = placeable.G0()
    if (child == null) {
        b2.a_2.p("Child of $placeable cannot be null when calculating alignment line")
        // A null child reports the message and then always throws.
        throw NullPointerException()
    }
    var position = Int.MIN_VALUE
    if (placeable.L0().l().containsKey(alignmentLine)) {
        val stored = placeable.L0().l()[alignmentLine] as Int?
        if (stored != null) {
            position = stored
        }
    } else {
        val positionInChild = child.k0(alignmentLine)
        // Suppose the child reports 5 and its packed offset holds x = 10 and y = 20; the result is
        // 25 for c2.n_2 lines and 15 for the rest.
        if (positionInChild != Int.MIN_VALUE) {
            // The g and h flags are raised only around the X0() call and cleared right after it.
            child.g = true
            placeable.h = true
            placeable.X0()
            child.g = false
            placeable.h = false
            // the packed offset keeps x in the upper and y in the lower 32 bits
            position = positionInChild + (if (alignmentLine is c2.n_2) (child.Q0() and 0xffffffffL).toInt() else (child.Q0() shr 32).toInt())
        }
    }
    return position
}

/**
 * The array must be sorted ascending. The result is the index of a matching element (any one of
 * several equal ones), or -(insertion point + 1) when there is no match.
 */
fun binarySearchIndex(intArr: IntArray, value: Int): Int {
    var low: Int = 0
    var mid: Int
    var high: Int = intArr.size - 1
    while (low <= high) {
        mid = (low + high) ushr 1
        if (value > intArr[mid]) {
            low = mid + 1
        } else {
            if (value >= intArr[mid]) {
                return mid
            }
            high = mid - 1
        }
    }
    // Searching 4 in [1, 3, 5] ends with low = 2, so it returns -3. An empty array returns -1.
    return -(low + 1)
}

@Throws(IOException::class)
fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
    // The loop stops only when read returns a negative value, and a read of 0 writes nothing.
    // Neither stream is flushed or closed.
    val buffer = ByteArray(8192)
    var read: Int = inputStream.read(buffer)
    while (read >= 0) {
        outputStream.write(buffer, 0, read)
        read = inputStream.read(buffer)
    }
}

/**
 * All three arrays need at least pathLength entries. With separators [3, 1], names ["a", null] and
 * indices [0, 2], the result is "$.a[2]". Codes outside 1 to 5 add nothing, and a null name adds
 * just the dot.
 */
fun buildJsonPath(pathLength: Int, digitSeparators: IntArray, curPathName: Array<String?>, curPathIndex: IntArray): String {
    val path = StringBuilder("$")
    for (i in 0 until pathLength) {
        when (digitSeparators[i]) {
            1, 2 -> {
                path.append('[')
                path.append(curPathIndex[i])
                path.append(']')
            }
            3, 4, 5 -> {
                path.append('.')
                curPathName[i]?.let { path.append(it) }
            }
        }
    }
    return path.toString()
}

/**
 * Any exception thrown while building, encrypting or posting becomes a failed Result. On success,
 * the value returned by postVenueResource is the Result's value.
 */
suspend fun postMemWagerRequest(queryOrderBody: MemWagerParam): Result<String?> = runCatching {
    val paramJson = Moshi.Builder().build().adapter(queryOrderBody.javaClass).toJson(queryOrderBody)
    val json = JSONObject()
    val headJs = JSONObject(paramJson)
    headJs.put("timestamp", System.currentTimeMillis().toString())
    // When CrSession.launch() yields null, an empty token is sent.
    headJs.put("token", CrSession.launch()?.token ?: "")
    headJs.put("langx", CrSession.langx)
    json.put("Request", headJs)
    json.put("Method", "MemWager")
    json.put("enName", CrConfig.enName)
    // the logged copy has the token masked
    val logJson = JSONObject(json.toString()).apply { getJSONObject("Request").put("token", "***") }
    nm.a_2.a.h("test")
    nm.a_2.a.b("cr参数 :$logJson")
    val apiType = ApiSwitch.current
    val jsonString = json.toString()
    val isCrApi = EncryptConfig.enabled
    val apiName = "/game/api/v1/venue/resource"
    nm.a_2.a.h("test")
    nm.a_2.a.b("api=$apiName  jsString=$logJson domain=${site.domain}")
    val isDbApi = apiType == ApiSwitch.db
    val api = RequestCodec.buildPath(apiName, isCrApi, isDbApi)
    val crKey = al.r_2.b_2.c(baseUrl())
    // The body is encrypted only when encryption is enabled and the JSON is non-empty, and the
    // same flag also feeds buildPath.
    val body = if (jsonString.isNotEmpty() && isCrApi) RequestCodec.encrypt(jsonString) else jsonString
    withContext(lk.b_2.c) {
        postVenueResource(crKey, apiType, api, body)
    }
}

/**
 * Returns the receiver unchanged when pj.i.a(this) already equals cookies. Otherwise it first
 * drops the existing entry, then appends a new one built from cookies unless the registry id slot
 * is already filled.
 */
fun pj.v0_2.mergeCookies(
    cookies: ai.h_2
): pj.v0_2 {
    if (pj.i.a(this) == cookies) return this
    var attributes = this
    val existing = c()[pj.i.b.a] as pj.h_2?
    if (existing != null) {
        attributes = if (!isEmpty()) {
            val newList = ArrayList<Any?>()
            for (item in a) {
                if (item as pj.t0_2 != existing) {
                    newList.add(item)
                }
            }
            // A new collection is built only when an item was actually removed.
            if (newList.size != a.c()) pj.v0_2.a_2.i(newList) else this
        } else {
            this
        }
    }
    // An empty cookies argument returns the attributes with the old entry removed and adds
    // nothing.
    if (!cookies.iterator().hasNext() && cookies.isEmpty()) {
        return attributes
    }
    val attribute = pj.h_2(cookies)
    val typeName = attribute.b().r()!!
    val registry = pj.v0_2.b
    val id = registry.j(registry.b as ConcurrentHashMap<*, *>, typeName, ni.f_2(2, registry))
    if (attributes.a.get(id) == null) {
        attributes = if (attributes.isEmpty())
            pj.v0_2(ai.j_2.g(attribute))
        else
            pj.v0_2.a_2.i(vg.u_2.e0(vg.u_2.q0(attributes), attribute))
    }
    return attributes
}

fun ai.h_2.fromCookieSet(): pj.v0_2 {
    // An empty set returns the shared pj.v0_2.c instead of building a new instance.
    return if (isEmpty())
        pj.v0_2.c
    else pj.v0_2.a_2.i(ai.j_2.g(pj.h_2(this)))
}

fun li.i.wrapWithAnnotations(annotationsOwner: pi.d_2): li.f_2 {
    return li.f_2(this, annotationsOwner, false)
}

suspend fun gf.b_2.readBodyBytes(): gf.d_2 {
    val bodyChannel = d().c()
    val bodyPacket = b3.b_2.M(bodyChannel)
    val body = b3.b_2.J(bodyPacket, -1)
    return gf.d_2(a, c(), d(), body)
}
