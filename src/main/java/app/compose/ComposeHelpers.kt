/*
 * Wraps Android lifecycle observation and Coil image loading for Compose screens. LifecycleEffect
 * registers one LifecycleEventObserver per lifecycle owner and routes each event to the latest
 * callback passed in, and the ObserverDisposable it returns removes that observer when the effect
 * leaves. ResourceIcon builds a Coil request sized by layout constraints and draws it through
 * ImagePainter. ImagePainter first runs the model through resolveNightResource, which maps an Int
 * drawable id to its "_night" sibling in the dark theme and caches the answer per id in
 * drawableResCache.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import coil3.compose.AsyncImagePainter
import coil3.compose.ConstraintsSizeResolver
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import resource.drawableResCache
import theme.isDark

/**
 * Compose 与传统 View 体系结合的辅助工具集合。
 *
 * 1. LifecycleEffect：在 Compose 中借助 DisposableEffect 监听 Lifecycle，  
 *    需要同时响应创建、启动、停止、销毁等多个事件时，可通过传入不同回调降低样板代码。  
 * 2. ResourceIcon：使用 Coil 加载并展示图片。  
 * 3. ImagePainter：创建图片 Painter，会自动尝试匹配夜间版资源。  
 */
object ComposeHelpers {

    /**
     * 聚合生命周期事件，省略忘记注册导致的冗余代码。  
     * 只关注需要的回调即可。
     */
    @Composable
    fun LifecycleEffect(
        lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
        onCreate: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onStartIfVisible: (() -> Unit)? = null,
        onResume: (() -> Unit)? = null,
        onPause: (() -> Unit)? = null,
        onStop: (() -> Unit)? = null,
        onDestroy: (() -> Unit)? = null,
        onDispose: (() -> Unit)? = null
    ) {
        // 跨配置变更保存，onCreate 只回调一次
        val created = rememberSaveable { mutableStateOf(false) }
        // The observer is created once per lifecycleOwner, so these holders let it call whichever
        // lambdas the latest recomposition passed, without registering it again.
        val currentOnCreate = rememberUpdatedState(onCreate)
        val currentOnStart = rememberUpdatedState(onStart)
        val currentOnStartIfVisible = rememberUpdatedState(onStartIfVisible)
        val currentOnResume = rememberUpdatedState(onResume)
        val currentOnPause = rememberUpdatedState(onPause)
        val currentOnStop = rememberUpdatedState(onStop)
        val currentOnDestroy = rememberUpdatedState(onDestroy)
        val currentOnDispose = rememberUpdatedState(onDispose)
        // Keyed on lifecycleOwner: a new owner disposes the old effect, which removes its
        // observer, before observing the new lifecycle.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // created survives configuration changes through rememberSaveable, so the
                    // ON_CREATE of a recreated screen does not run onCreate a second time.
                    Lifecycle.Event.ON_CREATE -> if (!created.value) {
                        created.value = true
                        currentOnCreate.value?.invoke()
                    }

                    // Both callbacks run on every ON_START, onStart first. No visibility is
                    // checked here.
                    Lifecycle.Event.ON_START -> {
                        currentOnStart.value?.invoke()
                        currentOnStartIfVisible.value?.invoke()
                    }

                    Lifecycle.Event.ON_RESUME -> currentOnResume.value?.invoke()
                    Lifecycle.Event.ON_PAUSE -> currentOnPause.value?.invoke()
                    Lifecycle.Event.ON_STOP -> currentOnStop.value?.invoke()
                    Lifecycle.Event.ON_DESTROY -> currentOnDestroy.value?.invoke()
                    else -> Unit
                }
            }
            // A lifecycle registry sends a newly added observer the events that bring it up to the
            // current state, so ON_CREATE still arrives when composition starts after creation.
            lifecycleOwner.lifecycle.addObserver(observer)
            // On dispose the onDispose callback runs first, and only then is the observer removed.
            ObserverDisposable({ currentOnDispose.value?.invoke() }, lifecycleOwner, observer)
        }
    }

    /** A painter for a drawable resource (its night variant in the dark theme). */
    @Composable
    fun resourcePainter(id: Int) = app.compose.resourcePainter(id)

    /**
     * 使用 Coil 加载并展示图片，按布局约束决定加载尺寸。
     */
    @Composable
    fun ResourceIcon(modifier: Modifier, resource: Any?, contentScale: ContentScale = ContentScale.FillBounds) {
        // The same resolver instance goes into the request and, through the modifier, into layout.
        // This lets Coil load the image at the measured size.
        val sizeResolver = remember { ConstraintsSizeResolver() }
        val request = ImageRequest.Builder(LocalContext.current)
            .data(resource)
            .size(sizeResolver)
            .build()
        // The model here is an ImageRequest, not an Int, so resolveNightResource returns it
        // unchanged and no night variant is looked up for ResourceIcon.
        Image(
            painter = ImagePainter(request, contentScale, FilterQuality.High),
            contentDescription = "",
            modifier = modifier.then(sizeResolver),
            contentScale = contentScale
        )
    }

    /**
     * 创建图片 Painter，传入资源 id 时尝试匹配夜间资源。
     */
    @Composable
    fun ImagePainter(
        resource: Any?,
        contentScale: ContentScale = ContentScale.Fit,
        filterQuality: FilterQuality = FilterQuality.Low
    ): AsyncImagePainter {
        // The resource passes through resolveNightResource before the painter is remembered, so in
        // the dark theme an Int id may load a different drawable.
        return rememberAsyncImagePainter(
            resource.resolveNightResource(),
            AsyncImagePainter.DefaultTransform,
            null,
            contentScale,
            filterQuality
        )
    }

    /**
     * Returned from LifecycleEffect's DisposableEffect. It ties the observer's removal to the
     * effect's disposal.
     */
    class ObserverDisposable(
        val onDispose: (() -> Unit)?,
        val owner: LifecycleOwner,
        val observer: LifecycleEventObserver
    ) : DisposableEffectResult {
        override fun dispose() {
            onDispose?.invoke()
            owner.lifecycle.removeObserver(observer)
        }
    }

    /**
     * 当资源类型为 Int 时尝试转换为夜间资源id。
     * 构造思路：夜间资源命名规则为 {originName}_night。
     * 可以把传入的 int 概念转换为对应的夜间 id
     * 例如：ic_bill 在日间模式下的id是 xx，在夜间模式下的id是 xx_night
     * 如果夜间模式下找不到自己的夜间资源，返回自己。
     * 缓存夜间模式下的id映射
     */
    @Composable
    fun Any?.resolveNightResource(): Any? {
        // Anything other than an Int, including null, is returned as is.
        val drawableId = this as? Int ?: return this
        val drawableCache = drawableResCache
        val context = LocalContext.current
        // In the light theme the id comes back unchanged and the cache is neither read nor
        // written.
        if (!isDark()) return drawableId

        // The cache key is the id as a string. Misses are stored as the id itself, so each id is
        // resolved at most once.
        drawableCache[drawableId.toString()]?.let { return it }

        return try {
            // For example, an id named ic_bill of type drawable leads to a lookup of ic_bill_night
            // of type drawable in this package.
            val resourceName = context.resources.getResourceEntryName(drawableId)
            val resourceType = context.resources.getResourceTypeName(drawableId)
            val nightTarget = "${resourceName}_night"
            val nightDrawableId =
                context.resources.getIdentifier(nightTarget, resourceType, context.packageName)

            // getIdentifier returns 0 when no resource has that name.
            if (nightDrawableId != 0) {
                drawableCache[drawableId.toString()] = nightDrawableId
                nightDrawableId
            } else {
                drawableCache[drawableId.toString()] = drawableId
                drawableId
            }
        } catch (e: Exception) {
            drawableCache[drawableId.toString()] = drawableId
            drawableId
        }
    }
}
