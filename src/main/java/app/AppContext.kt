package app

import android.app.Application
import app.venue.VenueHolder

/** The application (set by MyApp first thing). */
object AppContext {
    fun get(): Application = VenueHolder.app
}
