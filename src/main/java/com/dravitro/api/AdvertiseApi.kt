package com.dravitro.api

/** Banners, notices and discount ads (AdvertisingApi). */
typealias AdvertiseApi = app.api.request.AdvertisingApi
