package com.dravitro.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerifyLoginPasswordResult(val count:Int = 0, val pass:Boolean = false) {
}
