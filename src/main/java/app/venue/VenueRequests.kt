/*
 * Holds static helpers for venue features, attached to a cache store that keeps nothing. The
 * game-list request turns a GetAllGameParam into JSON, wraps it with timestamp, token and language
 * under "Request" alongside "Method" and "enName", encrypts it when enabled, and posts it on the
 * IO dispatcher. The serializer helpers work as a pair: createTypeArgumentSerializers resolves one
 * serializer per type argument, and createSerializer reads that list by position to build
 * collection, map, tuple or array serializers. Other helpers check index ranges, cache a listener
 * holder on a view, build an OrderConfig, and compress then upload an image.
 */
package app.venue

import android.content.Context
import android.view.View
import app.api.request.PictureCompressor
import appconfig.AppConfig
import com.mgty.eqzd.R
import com.dravitro.api.buildHeaders
import com.dravitro.api.param.UploadImageParam
import com.dravitro.api.site
import com.dravitro.business.sport.api.cr.GetAllGameParam
import config.OrderConfig
import crypto.CryptoUtils
import game.VenueSession
import json.JsonSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import network.ApiClient
import network.SerializerRegistry
import order.SubmitOrdersContinuation
import org.json.JSONObject
import platform.serializerOrNull
import plugin.RetryPlugin
import poolingcontainer.PoolingContainerListenerHolder
import serialization.KSerializer
import serialization.SerializerResolver
import serializers.ArraySerializer
import serializers.BuiltinSerializers
import serializers.HashMapSerializer
import serializers.HashSetSerializer
import serializers.ListSerializer
import serializers.MapEntrySerializer
import serializers.MapSerializer
import serializers.PairSerializer
import serializers.SetSerializer
import serializers.TripleSerializer
import serializers.TypeHelper
import app.sport.api.SportSettings
import sportapi.EncryptSettings
import sportapi.SportApi
import java.io.File
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Store with no backing data: update and clear discard their input, so reads never see written
 * values.
 */
class VenueRequests : store.CacheStore {

    /**
     * Returns null even right after update.
     */
    override fun current(): Map<*, *>? {
        return null
    }

    override fun update(map: Map<*, *>?) {

    }

    override fun clear() {

    }

    companion object {
        @JvmField
        var instance: VenueRequests? = null

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // Valid element indexes are 0 to size-1, so with size 3, index 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Allows index == size as the insertion point after the last element: with size 3,
            // index 3 passes and 4 throws.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 0, 3) throws IndexOutOfBoundsException
            // while (2, 1, 3) throws IllegalArgumentException; an empty range such as (2, 2, 3)
            // passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size)
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex)
            }
        }

        // getAllGame リクエストを組み立て、IO スレッドで送信する
        @JvmStatic
        suspend fun requestAllGames(param: GetAllGameParam): Result<String> = runCatching {
            // runCatching turns any thrown exception, from serialization, encryption or the
            // network call, into Result.failure. The param is serialized to a string and parsed
            // back into a JSONObject so extra fields can be added.
            val json = JsonSerializer(JsonSerializer.Builder()).adapter(param.javaClass).toJson(param)
            val root = JSONObject()
            val params = JSONObject(json)
            params.put("timestamp", System.currentTimeMillis().toString())
            // With no current launch, an empty token is sent instead of failing.
            params.put("token", VenueSession.currentLaunch()?.token ?: "")
            params.put("langx", VenueSession.language)
            root.put("Request", params)
            root.put("Method", "getAllGame")
            root.put("enName", AppConfig.enName)
            AppLogger.tag("test")
            AppLogger.d("cr参数 :$json")
            val host = SportSettings.current
            val body = root.toString()
            val encrypt = EncryptSettings.enabled
            AppLogger.tag("test")
            AppLogger.d("api=/game/api/v1/venue/resource  jsString=$json domain=${site.domain}")
            // The path depends on both the encryption flag and whether the chosen host is the
            // primary one.
            val url = CryptoUtils.buildUrl("/game/api/v1/venue/resource", encrypt, host == SportSettings.primary)
            val client = ApiClient.create(buildHeaders())
            // The body is encrypted only when it is non-empty and encryption is enabled; otherwise
            // the plain JSON text is sent.
            val requestBody = if (body.length > 0 && encrypt) CryptoUtils.encrypt(body) else body
            // Only the post switches to IO; the JSON building above runs on the caller's
            // dispatcher. The post's String becomes the Result value.
            withContext(Dispatchers.IO) {
                client.post(host, url, requestBody)
            }
        }

        @JvmStatic
        fun getPoolingContainerHolder(view: View): PoolingContainerListenerHolder {
            // Creates the holder on first use and stores it in the view tag, so later calls for
            // the same view return the same instance.
            return (view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?)
                ?: PoolingContainerListenerHolder().also {
                    view.setTag(R.id.pooling_container_listener_holder_tag, it)
                }
        }

        // 組み込みのコレクション型は専用の直列化器、それ以外は型引数付きで解決する
        @JvmStatic
        fun createSerializer(
            rootClass: KClass<*>,
            serializers: ArrayList<KSerializer<*>>,
            elementClassProducer: () -> KClass<*>?
        ): KSerializer<*>? {
            // Positions in serializers are fixed: element at 0, key and value at 0 and 1, Triple
            // parts at 0 to 2. A shorter list throws IndexOutOfBoundsException. HashSet and
            // HashMap are matched before the general set and map branches, so they get their own
            // serializer types.
            return when {
                rootClass == Collection::class ||
                        rootClass == List::class ||
                        rootClass == MutableList::class ||
                        rootClass == ArrayList::class
                ->
                    ListSerializer(serializers[0])

                rootClass == HashSet::class ->
                    HashSetSerializer(serializers[0])

                rootClass == Set::class ||
                        rootClass == MutableSet::class ||
                        rootClass == LinkedHashSet::class
                ->
                    SetSerializer(serializers[0])

                rootClass == HashMap::class ->
                    HashMapSerializer(serializers[0], serializers[1])

                rootClass == Map::class ||
                        rootClass == MutableMap::class ||
                        rootClass == LinkedHashMap::class
                ->
                    MapSerializer(serializers[0], serializers[1])

                rootClass == Map.Entry::class ->
                    MapEntrySerializer(serializers[0], serializers[1])

                rootClass == Pair::class ->
                    PairSerializer(serializers[0], serializers[1])

                rootClass == Triple::class ->
                    TripleSerializer(serializers[0], serializers[1], serializers[2])

                else -> {
                    // An array serializer also needs the element class, which comes from the
                    // producer because the list holds only the element serializer.
                    if (rootClass.java.isArray) {
                        ArraySerializer(
                            elementClassProducer() as KClass<Any>,
                            serializers[0]
                        )
                    } else {
                        null
                    }
                }
            } ?: serializerOrNull(rootClass, *serializers.toTypedArray())
        }

        @JvmStatic
        fun createTypeSerializer(module: SerializerRegistry, type: KType): KSerializer<*>? =
            SerializerResolver.resolve(module, type, false)

        @JvmStatic
        fun findSerializer(kClass: KClass<*>): KSerializer<*>? {
            // The serializerOrNull lookup is tried first; the BuiltinSerializers map is consulted
            // only when it returns null.
            val builtinSerializers =
                serializerOrNull(kClass)
                    ?: BuiltinSerializers.serializers[kClass]
            return builtinSerializers
        }

        @JvmStatic
        fun createTypeArgumentSerializers(module: SerializerRegistry, typeArguments: List<KType>, failOnMissingTypeArgSerializer: Boolean): ArrayList<KSerializer<*>>? {
            // Strict mode throws at the first unresolved type argument. Lenient mode returns null
            // for the whole list instead: for [String, Foo] with no serializer for Foo, the result
            // is null, not a list of one.
            if (failOnMissingTypeArgSerializer) {
                return typeArguments.mapTo(ArrayList<KSerializer<*>>(typeArguments.size)) {
                    SerializerResolver.resolve(module, it, true) ?: TypeHelper.throwNoSerializer(TypeHelper.classOf(it))
                }
            } else {
                val typeArgumentsSerializers = ArrayList<KSerializer<*>>(typeArguments.size)
                for (type in typeArguments) {
                    val serializer = createTypeSerializer(module, type)
                    if (serializer == null) {
                        return null
                    }
                    typeArgumentsSerializers.add(serializer)
                }

                return typeArgumentsSerializers
            }
        }

        @JvmStatic
        fun throwIllegalArgument(lazyMessageBuilder: String) {
            // Never returns normally; the message string is built by the caller before the call.
            throw IllegalArgumentException(lazyMessageBuilder)
        }

        @JvmStatic
        fun throwIllegalState(lazyMessageBuilder: String) {
            throw IllegalStateException(lazyMessageBuilder)
        }

        @JvmStatic
        fun createConfig(
            submitOrders: SubmitOrdersContinuation,
            submitOrdersContinuations: Boolean = false,
            initialPendingAmount: Boolean = false,
            plugin: RetryPlugin? = null,
        ): OrderConfig = OrderConfig(
            submitOrders, initialPendingAmount, submitOrdersContinuations,
            plugin?.let { setOf(it) }
        )

        @JvmStatic
        suspend fun uploadImage(context: Context, path: String): String? {
            // Compression runs on IO; the upload then uses the path of the compressed file.
            val picturePath = withContext(Dispatchers.IO) { PictureCompressor(context, path).compress() }
            // getOrThrow rethrows an upload failure to the caller instead of returning null.
            val response = SportApi.uploadImage(UploadImageParam(file = File(picturePath))).getOrThrow()
            return response.url
        }
    }
}
