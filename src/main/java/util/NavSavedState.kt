package util

import androidx.navigation.NavController
import app.util2.SavedStateUtils

/** What the previous page handed over under [key], else [default]. */
fun <T> NavController.getSavedState(key: String, default: T): T = SavedStateUtils.getSavedState(this, key, default)
