package app.venue2

import android.content.Context
import androidx.navigation.NavHostController
import lannefen.LanneFenVm

/** Launches the venue [code] (its name [venName] for the page title), no sportsbook match. */
fun LanneFenVm.launch(context: Context, nav: NavHostController, code: String, venName: String) =
    launch(context, nav, code, venName, gameDetailParam = null)
