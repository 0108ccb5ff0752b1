package app.api.request

/** The venue calls (GameApi). */
typealias AvenueApi = com.dravitro.api.GameApi
