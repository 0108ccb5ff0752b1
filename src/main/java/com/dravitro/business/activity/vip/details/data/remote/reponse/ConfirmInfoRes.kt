package com.dravitro.business.activity.vip.details.data.remote.reponse

/** promotion/confirmInfo: the answer to the bonus application's first step; its callers read only success. */
data class ConfirmInfoRes(val status: Int = 0)
