// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the background jobs' calls (app/venue2/Jpush.kt through SiteApi.setPushAlias).
package standin

val backgroundPaths: Map<String, Handler> = mapOf(
    // {appKey, registrationId, alias}: the push alias of the logged-in member's device.
    "$S/user/push/setAlias" to {
        require(str("registrationId").isNotEmpty() && str("alias").isNotEmpty()) { "参数错误" }
        member.pushAliases[str("registrationId")] = str("alias")
        null
    },
)
