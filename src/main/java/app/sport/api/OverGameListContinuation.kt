package app.sport.api

import androidx.compose.foundation.lazy.layout.StaticHelpers

/**
 * Delegates straight to StaticHelpers.loadOverGameList() and can only be called from suspend code.
 */
suspend fun getOverGameList() =  StaticHelpers.loadOverGameList()
