package com.dravitro.api

/** The main domain in use (the site setting's current main domain). */
fun siteUrl(): String = site.pendingKey
