// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the table of paths it answers.
package standin

const val S = "/site/api/v1"
const val A = "/act/api/v1"
const val F = "/fd/api/v1"
const val G = "/game/api/v1"

/** The chat's WebSocket (app/chat/ConnectTaskLambda.kt), on the H5 domain. */
const val CHAT = "/stream/ws/v1/handshake"

/**
 * Every path the stand-in answers, one handler each. A feature adds its own `xxxPaths` map in its
 * own file (handlers read catalogues through `data` and state through `store` / `member`) and
 * names it here.
 */
val paths: Map<String, Handler> = configPaths + userPaths + walletPaths + depositPaths + depositActivityPaths + withdrawPaths + venuePaths + messagePaths + profilePaths + accessPaths + homePaths + activityPaths + sportPaths + betRecordPaths + backgroundPaths + giftPaths + invitePaths + usdtWithdrawPaths + accountPaths + selvoToPaths + fundsPaths + vipPaths + welfarePaths
