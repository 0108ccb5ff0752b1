package common

/** A lifecycle event as a composable sees it; NONE before the first one arrives. */
enum class LifecycleEvent { NONE, ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
