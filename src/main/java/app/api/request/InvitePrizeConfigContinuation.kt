/*
 * Calls ConfigApi.getInvitePrizeConfig and returns its result unchanged.
 */
package app.api.request

import com.dravitro.api.ConfigApi

suspend fun invitePrizeConfig(api: ConfigApi) = api.getInvitePrizeConfig()
