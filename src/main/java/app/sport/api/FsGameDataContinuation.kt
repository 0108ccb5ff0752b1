package app.sport.api

/**
 * Suspend entry point that forwards null to AppUtils.fetchFsGameData.
 */
suspend fun getFSGameData() =  AppUtils.fetchFsGameData(null)
