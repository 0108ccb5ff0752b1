/*
 * Groups unrelated top-level helpers: Compose entry points for a league page and a captcha dialog,
 * bounds and cursor geometry over layout coordinates, reflective lookup of kotlinx serializers,
 * charset, hashing and debug-string helpers, and loading of game data. In loadGameList a request
 * envelope is built and sent for the main game, then games sharing its matchKey are fetched the
 * same way and folded in through lookupMergeHandicapPlays before plays are filtered and sorted;
 * parseGameBean feeds that merge from a JSON payload instead. findSerializer calls
 * invokeSerializerGetter for each companion it finds, getClippedBounds depends on findRootNode,
 * and callUndeliveredHandler wraps callUndeliveredElement.
 */
package app.network2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.window.Dialog
import app.auth.PhoneVerifyScreen
import app.common.ApiSettings
import app.common.CryptoUtils
import app.sport.api.GameParser
import app.sport.api.SportSettings
import app.config.ApiConfig
import app.league.LeagueContent
import app.league.LeagueTopBar
import app.league.LeagueUiState
import app.sport.api.HandicapCompositeComparator
import app.sport.api.HandicapDescComparator
import app.sport.api.HandicapTagNameDescComparator
import app.sport.api.HandicapFirstComparator
import app.sport.api.HandicapItemComparator
import app.sport.api.fetchGameResult
import app.sport.api.requestVenueResource
import app.sport.fetch.DateUtils
import app.sport.util.checkSportToken
import app.ui.AlphanumericFilter
import app.ui.InputFilterRule
import app.ui.PollingEffect
import app.ui.SportScaffold
import app.ui.TextTruncator
import com.dravitro.api.appEnvironment
import com.dravitro.api.baseUrl
import com.dravitro.business.activity.firstdeposit.VenuesList
import com.dravitro.business.sport.api.cr.GetGameDataParam
import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.HandicapPlayBean
import com.squareup.moshi.Moshi

import java.lang.reflect.InvocationTargetException
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.NamedCompanion

import org.json.JSONObject

/**
 * Calls checkSportToken with the navigator on every recomposition, then starts polling
 * loadRefreshData and shows the league content under a top bar titled with leagueName.
 */
@androidx.compose.runtime.Composable
fun showLeagueContent(
    navigator: androidx.navigation.NavHostController?,
    venueId: String?,
    leagueName: String,
    leagueId: String,
    uiState: LeagueUiState,
    loadData: () -> Unit,
    loadRefreshData: () -> Unit,
    state: z.b0_2
) {
    checkSportToken(navigator)
    // The remembered predicate returns true on every check, so polling continues for as long as
    // this composable stays in the composition.
    val keepPolling: () -> Boolean = remember { { true } }
    // Keyed on loadRefreshData so that a new refresh callback replaces the remembered suspend
    // lambda instead of leaving the old one polling.
    val refresh: suspend CoroutineScope.() -> Unit = remember(loadRefreshData) {
        { loadRefreshData() }
    }
    // refresh every 9 seconds
    PollingEffect(keepPolling, 9000L, 9000L, onTick = refresh)
    SportScaffold(topBar = {
        LeagueTopBar(leagueName, navigator)
    }) {
        LeagueContent(navigator, uiState, loadData, state)
    }
}

fun createFromValue(value: Int): e0.d_2 {
    return e0.d_2(value)
}

/**
 * Hosts PhoneVerifyScreen inside a Dialog. onVerifyImageClick is wired to refreshing the captcha
 * image and onVerifyClick to confirming, while text edits go straight back through onValueChange.
 */
@androidx.compose.runtime.Composable
fun showCaptchaDialog(
    bitmap: Bitmap?,
    code: String,
    onCancelClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onVerifyImageClick: () -> Unit,
    onValueChange: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Remembered so the filter list is built once rather than on each recomposition; input passes
    // an alphanumeric filter and is then truncated to 6 characters, in that order.
    val filters =
        androidx.compose.runtime.remember {
            mutableStateOf(listOf<InputFilterRule>(AlphanumericFilter(), TextTruncator(6)))
        }
    Dialog(onDismissRequest = onDismissRequest) {
        PhoneVerifyScreen(
            inputCode = code,
            onInputChange = onValueChange,
            captchaBitmap = bitmap,
            onRefreshCaptcha = onVerifyImageClick,
            filters = filters,
            onCancel = onCancelClick,
            onConfirm = onVerifyClick
        )
    }
}

/**
 * When N() returns a non-null value, the bounds come from its f0 called with these coordinates and
 * true; otherwise a rectangle anchored at 0,0 is built from the packed value of a().
 */
fun getLayoutBounds(layoutCoords: c2.u_2): l1.d_2 {
    val current = layoutCoords
    val parent = current.N()
    return if (parent != null) {
        parent.f0(current, true)
    } else {
        // The upper 32 bits of a() give the third argument and the lower 32 bits the fourth, e.g.
        // 0x00000064000000C8 yields (0, 0, 100, 200).
        l1.d_2(
            0f,
            0f,
            (current.a() shr 32).toInt().toFloat(),
            (current.a() and 0xFFFFFFFFL).toInt()
                .toFloat()
        )
    }
}

/**
 * Clamps this node's bounds, as reported by the root, into the root's size, maps the four corners
 * of the clamped box through root.r and returns the box spanned by the mapped points.
 */
fun getClippedBounds(layoutCoords: c2.u_2): l1.d_2 {
    val current = layoutCoords
    val root = findRootNode(current)
    val rootWidth = (root.a() shr 32).toInt().toFloat()
    val rootHeight = (root.a() and 0xFFFFFFFFL).toInt()
        .toFloat()
    val localBounds = findRootNode(
        current
    ).f0(current, true)
    // Each edge is clamped into [0, root width] or [0, root height]. Names stay as written: right
    // holds the clamped left edge and bottom the clamped top. Example: bounds (-10, 20, 50, 300)
    // in a 100 by 200 root become left 0, top 20, right 50, bottom 200.
    val left = if (localBounds.a < 0f) 0f else localBounds.a
    val right = if (left > rootWidth) rootWidth else left
    val top = if (localBounds.b < 0f) 0f else localBounds.b
    val bottom = if (top > rootHeight) rootHeight else top
    val rightBounds = if (localBounds.c_4 < 0f) 0f
    else localBounds.c_4
    val rightBounds2 = if (rightBounds > rootWidth) rootWidth else rightBounds
    val bottomBounds = if (localBounds.d < 0f) 0f else localBounds.d
    val bottomBounds2 = if (bottomBounds > rootHeight) rootHeight else bottomBounds
    // A box that collapses to zero width or zero height after clamping, such as one whose left 120
    // and right 150 both clamp to a root width of 100, returns l1.d_2.e without mapping any
    // corners.
    if (right == rightBounds2 || bottom == bottomBounds2) {
        return l1.d_2.e
    }
    // All four corners are mapped, not just two opposite ones, so the result still covers the box
    // if root.r rotates or skews it.
    val topLeft = root.r(
        c.f_2.a(
            right,
            bottom
        )
    )
    val topRight = root.r(
        c.f_2.a(
            rightBounds2,
            bottom
        )
    )
    val bottomRight = root.r(
        c.f_2.a(
            rightBounds2,
            bottomBounds2
        )
    )
    val bottomLeft = root.r(
        c.f_2.a(
            right,
            bottomBounds2
        )
    )
    val xCoords = floatArrayOf(
        l1.c_2.d(
            topLeft
        ).toFloat(),
        l1.c_2.d(
            topRight
        ).toFloat(),
        l1.c_2.d(
            bottomLeft
        ).toFloat(),
        l1.c_2.d(
            bottomRight
        ).toFloat()
    )
    val yCoords = floatArrayOf(
        l1.c_2.e(
            topLeft
        ).toFloat(),
        l1.c_2.e(
            topRight
        ).toFloat(),
        l1.c_2.e(
            bottomLeft
        ).toFloat(),
        l1.c_2.e(
            bottomRight
        ).toFloat()
    )
    // The result takes the smallest and largest mapped x and y, whichever corners they came from.
    val minX = xCoords.minOrNull() ?: 0f
    val minY = yCoords.minOrNull() ?: 0f
    val maxX = xCoords.maxOrNull() ?: 0f
    val maxY = yCoords.maxOrNull() ?: 0f
    return l1.d_2(minX, minY, maxX, maxY)
}


/**
 * Runs the handler once with no prior error and hands any resulting exception, together with the
 * coroutine context, to ek.f0_2.a instead of throwing it to the caller.
 */
fun callUndeliveredHandler(
    onUndelivered: (Any?) -> Unit,
    element: Any?,
    context: CoroutineContext
) {
    val lastError = callUndeliveredElement(onUndelivered, element, null)
    if (lastError != null) {
        ek.f0_2.a(lastError, context)
    }
}

/**
 * Returns previousError unchanged when the handler succeeds, so it can be threaded through
 * repeated calls to collect failures from several elements into one exception.
 */
fun callUndeliveredElement(
    onUndelivered: (Any?) -> Unit,
    value: Any?,
    previousError: UndeliveredElementException?
): UndeliveredElementException? {
    return try {
        onUndelivered(value)
        previousError
    } catch (t: Throwable) {
        // A new exception wrapping t is created when there is no earlier one, or when the earlier
        // one already has t as its cause; any other failure is attached to the earlier exception
        // as suppressed.
        if (previousError == null || previousError.cause === t) {
            UndeliveredElementException(
                "Exception in undelivered element handler for $value",
                t
            )
        } else {
            previousError.addSuppressed(t)
            previousError
        }
    }
}

/**
 * Tries sources in a fixed order and returns the first hit: an unannotated enum, the Companion
 * object, a singleton INSTANCE, a NamedCompanion nested class, the nested $serializer object, and
 * finally a PolymorphicSerializer. The args are passed only to the companion getters.
 */
fun KClass<*>.findSerializer(vararg args: KSerializer<*>): KSerializer<*>? {
    val jClass = this.java
    // Enums carrying neither Serializable nor Polymorphic get an EnumSerializer named after the
    // canonical class name, built from all declared constants.
    if (jClass.isEnum && jClass.getAnnotation(Serializable::class.java) == null &&
        jClass.getAnnotation(Polymorphic::class.java) == null
    ) {
        val enumConstants = jClass.enumConstants
        val canonicalName = jClass.canonicalName
        return EnumSerializer(canonicalName, enumConstants as Array<out Enum<*>>)
    }
    // serializer() on the default companion
    val companion = try {
        // Any failure while reading the Companion field, including its absence, is treated as
        // having no companion.
        val declaredField = jClass.getDeclaredField("Companion")
        declaredField.isAccessible = true
        declaredField.get(null)
    } catch (e: Throwable) {
        null
    }
    var serializer: KSerializer<*>? =
        if (companion == null) null else invokeSerializerGetter(companion, *args)
    if (serializer != null) {
        return serializer
    }
    // serializer() on a singleton object
    val canonicalName = jClass.canonicalName
    // Classes under java. or kotlin. skip the singleton check. A match needs exactly one static
    // INSTANCE field of the class's own type and exactly one public no-argument serializer()
    // returning KSerializer.
    if (canonicalName != null && !canonicalName.startsWith("java.") && !canonicalName.startsWith("kotlin.")) {
        val instanceField = jClass.declaredFields.singleOrNull {
            it.name == "INSTANCE" && it.type == jClass && java.lang.reflect.Modifier.isStatic(it.modifiers)
        }
        if (instanceField != null) {
            val instance = instanceField.get(null)
            val method = jClass.methods.singleOrNull {
                it.name == "serializer" && it.parameterTypes.isEmpty() &&
                    it.returnType == KSerializer::class.java
            }
            if (method != null) {
                val result = method.invoke(instance)
                if (result is KSerializer<*>) {
                    return result
                }
            }
        }
    }
    // serializer() on a companion with a custom name
    val namedCompanionClass = jClass.declaredClasses.firstOrNull {
        it.getAnnotation(NamedCompanion::class.java) != null
    }
    val namedCompanion = if (namedCompanionClass != null) {
        try {
            val declaredField = jClass.getDeclaredField(namedCompanionClass.simpleName)
            declaredField.isAccessible = true
            declaredField.get(null)
        } catch (e: Throwable) {
            null
        }
    } else {
        null
    }
    serializer = if (namedCompanion == null) null else invokeSerializerGetter(namedCompanion, *args)
    if (serializer == null) {
        // generated $serializer object
        serializer = try {
            // Only NoSuchFieldException is caught here, so other reflection failures propagate to
            // the caller; a missing or duplicated $serializer class just yields null.
            val serializerClass = jClass.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
            val instance = serializerClass?.getField("INSTANCE")?.get(null)
            instance as? KSerializer<*>
        } catch (e: NoSuchFieldException) {
            null
        }
    }
    if (serializer != null) {
        return serializer
    }
    // Reached only when no serializer was found. Null is returned unless the class is Polymorphic
    // or is Serializable with PolymorphicSerializer given as its serializer.
    if (jClass.getAnnotation(Polymorphic::class.java) == null) {
        val annotation = jClass.getAnnotation(Serializable::class.java) ?: return null
        if (annotation.with != PolymorphicSerializer::class) {
            return null
        }
    }
    return PolymorphicSerializer(jClass.kotlin)
}

/**
 * Encodes input from fromIndex up to but not including toIndex. Strings are converted through the
 * encoder's charset directly, while other sequences go through the encoder itself, so its
 * configured error actions apply only on that path.
 */
fun CharsetEncoder.encodeToByteArray(input: CharSequence, fromIndex: Int, toIndex: Int): ByteArray {
    if (input is String) {
        // The full range is converted directly without building a substring.
        if (fromIndex == 0 && toIndex == input.length) {
            return input.toByteArray(charset())
        }
        return input.substring(fromIndex, toIndex).toByteArray(charset())
    }
    // The encoder is not reset or reused by this method beyond the single encode call.
    val buffer = encode(CharBuffer.wrap(input, fromIndex, toIndex))
    var bytes: ByteArray? = null
    // reuse the backing array when it holds exactly the encoded bytes
    if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        val array = buffer.array()
        // The backing array is returned only when it holds exactly the encoded bytes; for example
        // an array of 8 with 5 bytes remaining is copied into a new 5-byte array instead.
        if (array.size == buffer.remaining()) {
            bytes = array
        }
    }
    if (bytes == null) {
        bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
    }
    return bytes
}

/**
 * Climbs N() until it returns null, then, if that topmost node is an e2.f1_2, follows q links
 * until none is left.
 */
fun findRootNode(coordinates: c2.u_2): c2.u_2 {
    var current = coordinates
    var parent = current.N()
    while (parent != null) {
        current = parent
        parent = current.N()
    }
    // A topmost node of any other type is returned as it is.
    val coordinator = current as? e2.f1_2 ?: return current
    // follow the wrapping coordinators to the outermost one
    var root: e2.f1_2 = coordinator
    var wrapper = root.q
    while (wrapper != null) {
        root = wrapper
        wrapper = root.q
    }
    return root
}

/**
 * Moves fetchGameResult onto the IO dispatcher and returns its Result unchanged, so callers may
 * invoke this from the main thread.
 */
suspend fun requestGameData(
    gameType: String,
    venueKey: String,
    seasonId: String
): Result<Any?> {
    return withContext(Dispatchers.IO) {
        fetchGameResult(
            gameType,
            venueKey,
            seasonId
        )
    }
}

/**
 * Hashes the UTF-8 bytes of content and renders each of the 16 digest bytes as two lowercase hex
 * digits, giving 32 characters.
 */
@kotlin.jvm.JvmName(name = "md5Hex")
fun md5Hex(
    content: String
): String {
    return  try {
            val digest = java.security.MessageDigest.getInstance("MD5")
            val result = digest.digest(content.toByteArray(Charsets.UTF_8))
            // Negative bytes format as their unsigned value, so -1 becomes ff and 10 becomes 0a.
            return result.joinToString(separator = "") {
                    "%02x".format(it)
                }
        } catch (
            e: Exception
        ) {
            // Any failure, including an unavailable algorithm, prints the stack trace and yields
            // an empty string instead of throwing.
            e.printStackTrace()
            ""
        }
}

/**
 * Hex of the identity hash without leading zeros, independent of any overridden hashCode; null
 * gives "0".
 */
fun identityHashHex(
    obj: Any?
): String {
    return Integer.toHexString(
        System.identityHashCode(obj)
    )
}

fun Charset.getCharsetName(): String {
    return name()
}

/**
 * Works out the x and y for a cursor at the offset backward within paragraph, clamps both into the
 * paragraph's packed size and returns them combined through c.f_2.a.
 */
fun getCursorRange(
    paragraph: n2.e0_2,
    backward: Int,
    legacy: Boolean,
    wrapToNextLine: Boolean
): Long {
    val p = paragraph
    val offsetVal = backward
    val useLegacyMapping = legacy
    val preferForward = wrapToNextLine
    val lineForOffset = p.f(offsetVal)
    val mapper =
        p.b_4
    // Offsets whose line from p.f is at or past mapper.f get the constant value instead of a
    // computed position.
    if (lineForOffset >= mapper.f) {
        // unspecified offset (both coordinates NaN)
        return 9205357640488583168L
    }
    // The offset itself is used when exactly one of legacy and wrapToNextLine is true; otherwise
    // it steps back one character, never below 0. Example: legacy true and wrapToNextLine false
    // with offset 5 checks 5, both true checks 4, and offset 0 checks 0.
    val rawCheckOffset =
        if (useLegacyMapping &&
            !preferForward || (!useLegacyMapping) && preferForward
        ) {
            offsetVal
        } else {
            (offsetVal - 1).coerceAtLeast(
                minimumValue = 0
            )
        }
    val mapperLine = p.a(rawCheckOffset) == p.j(offsetVal)
    mapper.j(offsetVal)
    val paragraphText =
        mapper.a.a.a
    val paragraphs = mapper.h
    // An offset equal to the text length maps to the last entry of mapper.h; any other offset is
    // resolved by z0_2.f.
    val lineEnd = if (offsetVal == paragraphText.length) paragraphs.lastIndex
        else androidx.compose.foundation.lazy.layout.z0_2.f(
            offsetVal,
            paragraphs
        )
    val lineMapping = paragraphs.get(
        lineEnd
    ) as n2.m_2
    val c_4 =
        lineMapping.a.e(lineMapping.b(offsetVal), mapperLine)
    val size = p.c_4
    // x is clamped to the width held in the upper 32 bits of p.c_4 and y to the height in the
    // lower 32 bits, so a position past the edge lands on it.
    val boundedX = c_4.coerceIn(
        0f,
        (size shr 32).toInt().toFloat()
    )
    val boundedY = mapper.b(lineForOffset).coerceIn(
        0f,
        (size and 0xffffffffL).toInt().toFloat()
    )
    return c.f_2.a(
        boundedX,
        boundedY
    )
}

/**
 * Looks up a serializer method declared on the companion's own class taking one KSerializer per
 * argument, so two args match serializer(KSerializer, KSerializer). Returns null when no such
 * method exists or the result is not a KSerializer.
 */
fun invokeSerializerGetter(companion: Any, vararg args: KSerializer<*>): KSerializer<*>? {
    var serializer: KSerializer<*>? = null
    try {
        // With no args the lookup matches only the no-argument overload.
        val parameterTypes = if (args.isEmpty()) {
            emptyArray<Class<*>>()
        } else {
            Array<Class<*>>(args.size) { KSerializer::class.java }
        }
        val result = companion.javaClass.getDeclaredMethod("serializer", *parameterTypes)
            .invoke(companion, *args)
        if (result is KSerializer<*>) {
            serializer = result
        }
    } catch (e: NoSuchMethodException) {
        // the companion has no serializer getter
    } catch (e: InvocationTargetException) {
        // The cause thrown inside the getter is rethrown wrapped again with its own message, or
        // the original exception is rethrown when it has no cause.
        val cause = e.cause ?: throw e
        throw InvocationTargetException(cause, cause.message ?: e.message)
    }
    return serializer
}

fun KClass<*>.isInterfaceType(): Boolean {
    return java.isInterface
}

/**
 * Loads the main game, and when it has a matchKey, also loads related games sharing it and merges
 * their plays in; then removes hidden plays and sorts the rest. Returns null when the main request
 * yields nothing.
 */
suspend fun loadGameList(
    sportType: String, league: String, gameId: String
): GameBean? {
    val data = GetGameDataParam(
        sportType,
        league,
        "",
        "",
        "",
        SportSettings.sessionState().value
    )
    // The parameters are serialized with Moshi and then extended with a timestamp, the venue
    // token, empty when there is no venue launch, and the language, before being wrapped with the
    // method name and enName.
    val request = JSONObject(
        Moshi.Builder().build().adapter(GetGameDataParam::class.java).toJson(data)
    )
    request.put("timestamp", System.currentTimeMillis().toString())
    val venue =
        SportSettings.venueLaunch()
    request.put("token", venue?.token ?: "")
    request.put("langx", SportSettings.language)
    val obj =
        JSONObject()
    obj.put("Request", request)
    obj.put("Method", "getGameData")
    obj.put("enName", DateUtils.enName)
    // logged copy without the token
    val logObj = JSONObject(obj.toString())
    logObj.getJSONObject("Request").put("token", "***")
    timber.log.Timber.tag("test")
    timber.log.Timber.d("cr参数 :" + logObj)
    val domain = ApiConfig.currentDomain
    val jsString = obj.toString()
    val api =
        "/game/api/v1/venue/resource"
    val isUseAES = ApiSettings.useEncryption
    timber.log.Timber.tag("test")
    timber.log.Timber.d("api=$api  jsString=$logObj domain=${appEnvironment.domain}")
    // The path is transformed according to the encryption flag and whether the current domain is
    // the default one; the body is encrypted only when it is non-empty and encryption is on.
    val encryptedUrl = CryptoUtils.encryptPath(
        api,
        isUseAES,
        domain == ApiConfig.defaultDomain
    )
    val apiUrl =
        app.network.ApiClient.create(baseUrl())
    val body = if (jsString.length > 0 && isUseAES) {
        CryptoUtils.encrypt(jsString)
    } else {
        jsString
    }
    val result = withContext(Dispatchers.IO) {
        requestVenueResource(apiUrl, domain, encryptedUrl, body)
    }
    // Related games must share the main matchKey, have a different gameId and a non-empty
    // gameType, which keeps the main game itself out of the list.
    if (result != null && result.matchKey.length > 0) {
        val list2 =
            ArrayList<GameBean>()
        val relatedGames = SportSettings.loadRelatedGames(league, gameId)
        val candidates = relatedGames.filter {
            it.matchKey == result.matchKey && it.gameId != result.gameId && it.gameType().length > 0
        }
        for (candidate in candidates) {
            try {
                // Each candidate is requested with its gameType and gameId in the first two
                // parameter slots, and every request gets a fresh timestamp and token.
                val param = GetGameDataParam(
                    candidate.gameType(),
                    candidate.gameId,
                    "",
                    "",
                    "",
                    SportSettings.sessionState().value
                )
                val itemRequest = JSONObject(
                    Moshi.Builder().build().adapter(GetGameDataParam::class.java).toJson(param)
                )
                itemRequest.put("timestamp", System.currentTimeMillis().toString())
                itemRequest.put("token", SportSettings.venueLaunch()?.token ?: "")
                itemRequest.put("langx", SportSettings.language)
                val itemObj = JSONObject()
                itemObj.put("Request", itemRequest)
                itemObj.put("Method", "getGameData")
                itemObj.put("enName", DateUtils.enName)
                val itemLogObj = JSONObject(itemObj.toString())
                itemLogObj.getJSONObject("Request").put("token", "***")
                timber.log.Timber.tag("test")
                timber.log.Timber.d("cr参数 :" + itemLogObj)
                val itemDomain = ApiConfig.currentDomain
                var itemJson = itemObj.toString()
                val itemUseAES = ApiSettings.useEncryption
                timber.log.Timber.tag("test")
                timber.log.Timber.d("api=$api  jsString=$itemLogObj domain=${appEnvironment.domain}")
                val itemPath = CryptoUtils.encryptPath(
                    api,
                    itemUseAES,
                    itemDomain == ApiConfig.defaultDomain
                )
                val itemUrl = app.network.ApiClient.create(baseUrl())
                if (itemJson.length > 0 && itemUseAES) {
                    itemJson = CryptoUtils.encrypt(itemJson)
                }
                val relatedGame = withContext(Dispatchers.IO) {
                    requestVenueResource(itemUrl, itemDomain, itemPath, itemJson)
                }
                // Responses are appended in candidate order, which decides the order in which
                // their plays are merged.
                if (relatedGame != null) {
                    list2.add(relatedGame)
                }
            } catch (e: Exception) {
                // a related game that fails to load is skipped
            }
        }
        // Merging happens before the hidden filter and the sorting below, so plays and items
        // brought in from related games are filtered and sorted too.
        lookupMergeHandicapPlays(
            result, list2
        )
    }
    if (result != null) {
        val x = result.plays
        // sortedWith returns a new list, so the source plays stay intact until they are replaced
        // below.
        val comparator = HandicapTagNameDescComparator()
        val sortedPlays =
            x.sortedWith(
                HandicapCompositeComparator(comparator)
            )
        val arrayList =
            ArrayList<HandicapPlayBean>()
        for (gameBean in sortedPlays) {
            val hidden: Boolean =
                gameBean.isHidden()
            if (!hidden) {
                arrayList.add(gameBean)
            }
        }
        // The comparator depends on the item count: more than 3 items, exactly 3 and exactly 2
        // each use a different one, while 0 or 1 items stay in order.
        for (gameBean in arrayList) {
            val playData = gameBean.items
            if (playData.size > 3) {
                if (playData.size > 1) {
                    playData.sortWith(
                        HandicapItemComparator()
                    )
                }
            } else if (playData.size == 3) {
                if (playData.size > 1) {
                    playData.sortWith(
                        HandicapFirstComparator()
                    )
                }
            } else if (playData.size == 2) {
                if (playData.size > 1) {
                    playData.sortWith(
                        HandicapDescComparator()
                    )
                }
            }
        }
        // The visible sorted plays replace the contents of the same list object, so holders of
        // result.plays see the new order.
        x.clear()
        x.addAll(arrayList)
    }
    return result
}

/**
 * Parses every entry of the GameData array and picks the first bean whose gid equals its parentGid
 * as the main game, merging the remaining beans into it. Returns null when the array is missing or
 * no bean qualifies; invalid JSON throws from JSONObject.
 */
fun parseGameBean(it: String): GameBean? {

    var mainGameBean: GameBean? = null
    val arrayList = ArrayList<GameBean>()
    val optJSONArray =
        JSONObject(it).optJSONArray("GameData")
    if (optJSONArray != null) {
        val jSONArray = optJSONArray
        val length = jSONArray.length()
        for (i in 0 until length) {
            val jSONObject =
                jSONArray.getJSONObject(i)
            val bean = GameParser.parse(jSONObject)
            arrayList.add(bean)
        }
    }
    val iterator = arrayList.iterator()
    while (true) {
        if (!iterator.hasNext()) {
            break
        }
        val element = iterator.next()
        // Only the first matching bean is used; later beans that also match are merged into it
        // like any other.
        if (element.gid == element.parentGid) {
            mainGameBean = element
            break
        }
    }
    if (mainGameBean != null) {
        lookupMergeHandicapPlays(
            mainGameBean, arrayList
        )
    }
    return mainGameBean
}

/**
 * Folds the visible plays of every game other than mainGame into mainGame's plays, in list order;
 * entries with the main gameId, including mainGame itself, are skipped.
 */
fun lookupMergeHandicapPlays(
    mainGame: GameBean,
    list: List<GameBean>
) {
    val list2 =
        ArrayList<GameBean>()
    for (gameBean2 in list) {
        // Hidden plays of other games are ignored, but plays already on the main game take part in
        // matching even when they are hidden.
        if (gameBean2.gameId != mainGame.gameId) {
            list2.add(gameBean2)
        }
    }
    val iterator =
        list2.iterator()
    while (iterator.hasNext()) {
        val otherGame = iterator.next()
        val playIterator =
            otherGame.plays.iterator()
        while (playIterator.hasNext()) {
            val play = playIterator.next()
            if (!play.isHidden()) {
                val mainPlays =
                    mainGame.plays
                var merged = false
                for (mainPlay in mainPlays) {
                    // A play matches on equal playType and period; when several main plays match,
                    // each of them receives the new items.
                    if (mainPlay.playType == play.playType
                        && mainPlay.period == play.period
                    ) {
                        merged = true
                        for (handicapItemBean2 in play.items) {
                            var exists = false
                            val handicapPlayBean =
                                mainPlay
                            for (handicapItemBean in handicapPlayBean.items) {
                                // Items are compared by betKey. Example: a main play with keys k1
                                // and k2 merged with k2 and k3 ends up with k1, k2 and k3. Items
                                // added earlier count, so a repeated key within one incoming play
                                // is added once.
                                if (handicapItemBean.betKey == handicapItemBean2.betKey) {
                                    exists = true
                                    break
                                }
                            }
                            if (!exists) {
                                handicapPlayBean.items.add(
                                    handicapItemBean2
                                )
                            }
                        }
                    }
                }
                // A play with no match is appended whole to the main plays, so a later game's play
                // with the same playType and period merges into it.
                if (!merged) {
                    mainGame.plays.add(
                        play
                    )
                }
            }
        }
    }
}

/**
 * Chains a PointerHoverIconModifierElement for icon after the given modifier, passing false as its
 * second argument.
 */
fun pointerHoverIcon(modifier: Modifier, icon: PointerIcon): Modifier {
    return modifier.then(PointerHoverIconModifierElement(icon, false))
}

/**
 * Builds the owner name from the descriptor through fj.e_2 and yh.c_2, formatting it with gj.b_2.e
 * when a class id is found and with c1.l_2.d otherwise, then appends a dot and memberName.
 */
fun getInternalName(
    classDescriptor: zh.e_2,
    memberName: String?
): String {
    val name =
        fj.e_2.g(
            classDescriptor
        ).i()

    val classId =
        yh.c_2.f(

            name
        )

    val b = if (classId != null) {
        gj.b_2.e(
            classId
        )
    } else {
        c1.l_2.d(
            classDescriptor,

            ri.b0_2.a
        )
    }

    // A null memberName is appended as the text "null".
    return b + "." + memberName
}

/**
 * Returns the continuation's own toString for jk.e_2; other continuations get their toString plus
 * "@" and the identity hash in hex.
 */
fun coroutineToString(
    c: Continuation<*>
): String {
    val result =

        when (c) {
            is jk.e_2 -> return c.toString()
            else -> {
                kotlin.runCatching {
                    c.toString() +

                            "@" +

                            identityHashHex(
                                c
                            )

                }
            }
        }
    val exceptionOrNull =

        result.exceptionOrNull()
    // If toString throws, the class name with "@" and the identity hash is used instead, so
    // describing a continuation does not throw.
    return if (exceptionOrNull == null)
        result.getOrThrow() else {
        c.javaClass.getName() +

                "@" +

                identityHashHex(
                    c
                )
    }
}
