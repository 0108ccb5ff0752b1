package app.update

/** Where the APK download of the update dialog stands. */
enum class DownloadState { NONE, DOWNLOADING, DOWNLOAD_SUCCESS, DOWNLOAD_FAILED }
