/*
 * Top-level helpers for coroutine jobs and contexts, lazy values, closing resources, anchored-drag
 * animation and one venue API call. The job helpers either read the context's Job or act on a
 * given Job, and treat a missing Job as active. requestMoreDelay flows in one pass: it serializes
 * the parameter, wraps it with timestamp, token and language into a "moredelay" request, and logs
 * a masked copy. It then builds the URL, encrypts the body when enabled, and sends it through
 * GameRequest on the IO dispatcher, returning the outcome as a Result.
 */
package app.sport.api

import androidx.compose.foundation.MutatePriority
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.ExperimentalMaterialApi
import app.api.request.ApiSettings
import app.config.ApiConfig
import app.crypto.CryptoUtils
import app.sport.fetch.DateUtils
import com.squareup.moshi.Moshi
import com.dravitro.api.commonConfig
import com.dravitro.api.commonHeaders
import com.dravitro.business.sport.api.cr.MoreDelayParam
import okhttp3.Headers.Companion.toHeaders
import org.json.JSONObject
import timber.log.Timber
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * A null parent gives a root job, so completing or cancelling it reaches only its own children.
 */
fun createDefaultScope(): CompletableJob = Job(null)

/**
 * inputs() runs inside the child scope, so an AnchoredDragFinishedSignal from it or from block is
 * swallowed, while any other exception still propagates.
 */
suspend fun <T> runSuspendSafely(inputs: () -> T, block: suspend (T) -> Unit) {
    try {
        coroutineScope {
            block(inputs())
        }
    } catch (signal: AnchoredDragFinishedSignal) {
    }
}

@OptIn(ExperimentalMaterialApi::class)
suspend fun <T> animateToTarget(state: AnchoredDraggableState<T>, targetValue: T, velocity: Float) {
    state.anchoredDrag(targetValue, MutatePriority.Default) { anchors, latestTarget ->
        val targetOffset = anchors.positionOf(latestTarget)
        // A NaN offset means the latest target has no anchor, so no drag is performed.
        if (!targetOffset.isNaN()) {
            dragTo(targetOffset, velocity)
        }
    }
}

/**
 * Mirrors Closeable.use: with no prior failure a close error propagates, but with a cause it is
 * attached as suppressed so the original exception is not masked.
 */
fun closeSafely(closeable: Closeable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (suppressed: Throwable) {
            cause.addSuppressed(suppressed)
        }
    }
}

fun CoroutineContext.ensureActive() {
    // Without a Job this is a no-op; with a cancelled Job it throws CancellationException.
    this[Job]?.ensureActive()
}

/**
 * Throws IllegalStateException when the context has no Job.
 */
fun CoroutineContext.requireJob(): Job =
    this[Job] ?: error("Current context doesn't contain Job in it: $this")

fun CoroutineContext.isJobActiveOrMissing(): Boolean =
    this[Job]?.isActive ?: true

// JobSupport installs the node directly; any other Job gets the node's invoke as handler.
@OptIn(InternalCoroutinesApi::class)
fun installCompletionHandler(job: Job, invokeImmediately: Boolean, handler: ek.r1_2): DisposableHandle =
    if (job is ek.s1_2) {
        job.m0(invokeImmediately, handler)
    } else {
        job.invokeOnCompletion(handler.k(), invokeImmediately, handler::invoke)
    }

fun cancelWithMessage(job: Job, message: String, cause: Throwable?) {
    // The message and cause travel inside the CancellationException that the job and its children
    // see.
    job.cancel(CancellationException(message, cause))
}

suspend fun cancelAndJoin(job: Job) {
    // Cancelling before joining makes join wait only for the job's cleanup and its children to
    // finish.
    job.cancel(null)
    job.join()
}

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        // Plain lazy already uses SYNCHRONIZED, so every mode maps to the stdlib lazy with the
        // same mode.
        LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
        LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
    }

fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

fun linkToAnchor(anchorable: h3.p_2, anchor: h3.g_2.b_2) {
    anchorable.a.add(h3.c_2(anchorable, anchor, 0, 0))
}

// Copy of the request for logging, with the session token hidden.
private fun maskToken(json: JSONObject): JSONObject =
    JSONObject(json.toString()).also { it.getJSONObject("Request").put("token", "***") }

suspend fun requestMoreDelay(param: MoreDelayParam) =
    runCatching {
        // Serialized with the runtime class, then re-parsed into a JSONObject so extra fields can
        // be added.
        val jsonStr = Moshi.Builder().build().adapter(param.javaClass).toJson(param)

        val json = JSONObject()
        val d = JSONObject(jsonStr).also {
            it.put("timestamp", System.currentTimeMillis().toString())
            // With no current venue launch the token is sent as an empty string.
            it.put("token", SportSettings.currentVenueLaunch()?.uid ?: "")
            it.put("langx", SportSettings.langx)
        }
        json.put("Request", d)
        json.put("Method", "moredelay")
        json.put("enName", DateUtils.enName)
        // maskToken works on a string copy, so the real token in json stays intact for the
        // request.
        Timber.tag("test").d("cr参数 :" + maskToken(json))
        val b = ApiConfig.defaultClient
        val jsString = json.toString()
        val encrypt = ApiSettings.encryptEnabled
        Timber.tag("test").d(
            "api=/game/api/v1/venue/resource  jsString=" + maskToken(json) + " domain=" + commonConfig.domain
        )
        // The third argument is true only when the default client is the secondary client.
        val encryptUrl = CryptoUtils.buildApiUrl(
            "/game/api/v1/venue/resource",
            encrypt,
            b == ApiConfig.secondaryClient
        )
        val headers = commonHeaders().toHeaders()

        // The body is encrypted only when encryption is enabled; a JSONObject string is never
        // empty.
        val body = if (jsString.isNotEmpty() && encrypt) {
            CryptoUtils.encrypt(jsString)
        } else {
            jsString
        }
        withContext(Dispatchers.IO) {
            GameRequest(headers, b, encryptUrl, body, param)
        }
    }
