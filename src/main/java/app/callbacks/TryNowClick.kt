package app.callbacks

import app.home.DefaultValueFactory

/** The guide's "try now" button: stores the site's guide version and marks the guide shown. */
fun onTryNowClick() {
    DefaultValueFactory(1).invoke()
}
