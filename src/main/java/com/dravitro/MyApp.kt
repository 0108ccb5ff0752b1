/*
 * Application class that, in the main process, starts Koin and merges the persisted site
 * configuration into the built-in site object. It also picks the initial theme and initialises
 * crash reporting, analytics, install attribution and WebView pooling. Push setup is launched in
 * every process. As Coil's image loader factory, it supplies a loader with memory and disk caches.
 */
package com.dravitro

import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import app.labels.InitJiguangCoroutine
import app.theme3.ThemeState
import app.util2.DisplayMetricsHolder
import app.userdata.AppPrefs
import app.userdata.guideShown
import app.venue.VenueHolder
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import com.fm.openinstall.OpenInstall
import com.dravitro.api.moshi
import com.dravitro.api.site
import com.dravitro.bean.Site
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import app.di.module.appModule
import app.di.module.localDataModule
import app.di.module.networkModule
import app.di.module.viewModelModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath
import timber.log.Timber
import webcache.WebCacheInterceptor
import webcache.WebViewConfigurer
import webcache.WebViewPool
import web.WebViewPool as AppWebViewPool
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class MyApp : Application(), SingletonImageLoader.Factory {
    override fun attachBaseContext(base: Context?) {
        System.currentTimeMillis()
        // Stored before super.attachBaseContext and before onCreate, so this instance is reachable
        // through VenueHolder from the earliest startup point.
        VenueHolder.app = this

        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        // Reads this process's name from /proc/<pid>/cmdline. Any read failure leaves processName
        // null.
        var pid = Process.myPid()
        var processName: String? = null
        var reader: BufferedReader? = null
        try {
            val file = "/proc/" + pid + "/cmdline"
            reader = BufferedReader(FileReader(file))
            var readLine = reader.readLine()
            if (!TextUtils.isEmpty(readLine)) {
                //命令行数据以 \u0000 结尾
                readLine = readLine.trim { it <= ' ' }
            }
            processName = readLine
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        //有些应用的其他进程也会执行Application的onCreate()方法
        if (processName == null || processName == packageName) {
            startKoin {
                androidContext(this@MyApp)
                modules(appModule, localDataModule, networkModule, viewModelModule)
            }
            AppPrefs.app = this

            if (AppPrefs.isLog) {
                Timber.plant(Timber.DebugTree())
            }

            // Any parse failure yields null and leaves the built-in site untouched.
            val siteString = try {
                val adapter = moshi.adapter(Site::class.java)
                val siteString = AppPrefs.siteString
                Timber.tag("LocalData").d("siteString loaded")
                adapter.fromJson(siteString)
            } catch (e: Exception) {
                null
            }


            AppPrefs.apply {
                // Inside this block the unqualified names refer to the parsed Site. Its domains
                // are appended to the built-in lists only when absent, so built-in entries stay
                // first. Its pending values overwrite the built-in ones even when they are empty.
                siteString?.apply {
                    this.mainDomain.forEach {
                        if (!site.mainDomain.contains(it)) site.mainDomain.add(it)
                    }
                    this.h5Domain.forEach {
                        if (!site.h5Domain.contains(it)) site.h5Domain.add(it)
                    }
                    this.chatDomain.forEach {
                        if (!site.chatDomain.contains(it)) site.chatDomain.add(it)
                    }

                    site.pendingKey = pendingKey;
                    site.pendingUrl = pendingUrl;
                    site.pendingTag = pendingTag;
                    site.pendingNote = pendingNote
                    // The stored protocol key and IV replace the built-in ones when present.
                    if (httpEncryptKey.isNotEmpty()) { site.httpEncryptKey = httpEncryptKey; site.httpEncryptIv = httpEncryptIv }
                }


                // Any pending value that is still empty falls back to the first entry of its
                // domain list. For example, an empty pendingKey with mainDomain [a, b] becomes a.
                // first() throws on an empty list.
                if (site.pendingKey.isEmpty()) {
                    site.pendingKey =
                        site.mainDomain.first()
                }
                if (site.pendingUrl.isEmpty()) {
                    site.pendingUrl =
                        site.h5Domain.first()
                }
                if (site.pendingTag.isEmpty()) {
                    site.pendingTag =
                        site.chatDomain.first()
                }
                if (site.pendingNote.isEmpty()) {
                    site.pendingNote =
                        site.reportDomain.first()
                }

                Timber.tag("test").d(
                    "initDomain ========：" + site.mainDomain.size + " " + site.h5Domain.size + " " + site.chatDomain.size
                )

                // Until the guide has been shown, the stored dark flag follows isHmSite. After
                // that, the stored value is left unchanged.
                if (!guideShown.value) isDark = site.isHmSite

            }

            // ThemeState is seeded after the block, so it sees the possibly updated isDark.
            ThemeState.darkTheme = AppPrefs.isDark

            DisplayMetricsHolder.appDisplayMetrics = resources.displayMetrics
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            }
            Timber.tag("web").d(
                "appDisplayMetrics.densityDpi=" + DisplayMetricsHolder.appDisplayMetrics.densityDpi
            )

            UMCrash.setAppVersion(site.versionName, "release", "1000")
            //友盟统计
            UMConfigure.init(this, site.umengKey, "Normal", UMConfigure.DEVICE_TYPE_PHONE, "")
            //openinstall
            OpenInstall.preInit(this)
            //default: true 是否读取粘贴板获取唤醒数据, 唤醒时有效.
            OpenInstall.clipBoardEnabled(true)
            // Runs after the pre-init and the clipboard setting above, with the app key from the
            // merged site.
            OpenInstall.init(this, site.openInstallAppkey)

            //Webview
            // 全局进行WebView的初始化
            with(WebViewConfigurer.Holder.get()) {
                // Sets a pool bound to the Application, a cache interceptor under cacheDir, and
                // the app pool's default settings loader.
                webViewPool = WebViewPool(this@MyApp)
                interceptor = WebCacheInterceptor(cacheDir)

                settingsInitializer = AppWebViewPool.defaultLoader
            }
        }

        // Sits outside the process check, so push initialisation launches in every process that
        // runs onCreate, on a scope not tied to any lifecycle.
        GlobalScope.launch(block = InitJiguangCoroutine(this))
    }


    /**
     * Images are fetched through a new OkHttpClient. The loader uses Coil's default memory share,
     * a disk cache under cacheDir/image_cache, and a 200 ms crossfade.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder()
                    .add(OkHttpNetworkFetcherFactory(callFactory = { OkHttpClient() }), Uri::class)
                    .build()
            )
            .memoryCache { MemoryCache.Builder().maxSizePercent(context).build() }
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache").toOkioPath())
                    .build()
            }
            .crossfade(200)
            .build()
    }

}
