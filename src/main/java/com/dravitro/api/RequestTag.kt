package com.dravitro.api

/** The retry tag of an API call (app.api.request.ApiRequestHolder). */
typealias RequestTag = app.api.request.ApiRequestHolder
