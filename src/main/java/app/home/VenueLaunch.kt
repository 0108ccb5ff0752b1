package app.home

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.venue2.VenueNav
import com.dravitro.bean.VenueGameBean
import lannefen.LanneFenVm

/** Opens [venue] from a lobby card: its game list, the sportsbook or its page (VenueNav.lanneFen). */
fun LanneFenVm.launch(context: Context, nav: NavController, venue: VenueGameBean) =
    VenueNav.lanneFen(context, venue, nav as NavHostController, this)
