package com.dravitro.api

import com.dravitro.bean.Site
import com.base.utils.ValueEnumJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's one Moshi: the checked-in `*JsonAdapter` classes first, reflection for the rest.
 * KotlinJsonAdapterFactory comes first: it takes a type's generated adapter when one exists and
 * reads by reflection otherwise, also for a `@JsonClass(generateAdapter = true)` type that has none.
 */
@JvmField
val moshi: Moshi = Moshi.Builder().add(ValueEnumJsonAdapterFactory).add(KotlinJsonAdapterFactory()).build()

/**
 * The built-in site. Its domain lists are empty: `MyApp.onCreate` merges the stored site setting
 * (`AppPrefs.siteString`) into them and picks the domains in use from it.
 */
@JvmField
val site = Site(
    siteId = 1,
    applicationId = "com.mgty.eqzd",
    versionName = "1.0.0",
    reportDomain = mutableListOf(),
    mainDomain = mutableListOf(),
    chatDomain = mutableListOf(),
    h5Domain = mutableListOf(),
    jpushAppkey = "",
    cnName = "乐赛",
    enName = "lesai",
    uiStyle = "dark",
    homeUiStyle = "haobo_class",
    cnBrandName = "乐赛体育",
    foreverDomain = "www.lesai.vip",
    umengKey = "",
    designUiWidth = 375,
    isRelease = true,
    guideVersion = 1,
    drawableVersion = 1,
    version = 1,
    openInstallAppkey = "",
    httpEncryptKey = "Ls8qN2vXe4Rb7TkD",
    httpEncryptIv = "p9Wm3Hc6Za1Yf5Qj",
    apiHack = "",
    hasDeposit = true,
    isShowForeverDomain = true,
)
