package app.api.request

/** Banners, notices and discount ads (AdvertisingApi). */
typealias AdvertiseApi = app.api.request.AdvertisingApi
