package config

/** The app's fixed settings as the forms read them. */
class AppSettings(
    /** The one area code the site serves, or empty when the member picks it (the phone forms show the picker then). */
    val regionCode: String,
)

/** This build fixes no region: the site setting names none, so phone forms offer the area list. */
fun appSettings(): AppSettings = AppSettings(regionCode = "")
