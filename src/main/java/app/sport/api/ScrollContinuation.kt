package app.sport.api

import androidx.compose.foundation.lazy.layout.g0_2

/**
 * Suspend entry point that forwards null to g0_2.r.
 */
suspend fun getScroll() =  g0_2.r(null)
