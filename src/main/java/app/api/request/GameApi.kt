package app.api.request

/** The venue and game calls (com.dravitro.api.GameApi). */
typealias GameApi = com.dravitro.api.GameApi
