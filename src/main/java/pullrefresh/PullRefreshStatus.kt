package pullrefresh

/** The pull-to-refresh indicator's stages, from resting through the pull to the refresh's end. */
enum class PullRefreshStatus {
    Default,
    PullingDown,
    ReachedThreshold,
    Refreshing,
    Success
}
