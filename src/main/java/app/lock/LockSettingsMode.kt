package app.lock

/** What the gesture-lock settings page does: set a new pattern, change it, or verify it to turn the lock off. */
enum class LockSettingsMode { SETTING, MODIFY, CANCEL }
