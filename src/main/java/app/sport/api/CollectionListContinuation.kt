package app.sport.api

/**
 * Suspend entry point that forwards null to a1.d_2.e.
 */
suspend fun getCollectionList() = a1.d_2.e(null)
