package app.venue

import android.app.Application

/** The application, set first thing in MyApp.attachBaseContext. */
object VenueHolder {
    lateinit var app: Application
}
