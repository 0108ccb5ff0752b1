package app.sport.api

import androidx.compose.foundation.lazy.layout.e0_2

/**
 * Delegates straight to e0_2.h() and can only be called from suspend code.
 */
suspend fun getOverGameList() =  e0_2.h()
