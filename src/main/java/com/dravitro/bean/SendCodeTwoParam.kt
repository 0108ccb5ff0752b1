package com.dravitro.bean

import com.squareup.moshi.JsonClass

/** sendCode/two body: a code for a login check (type 3) or password recovery (type 2). */
@JsonClass(generateAdapter = true)
class SendCodeTwoParam(
    val type: Int,
    val cate: Int,
    val kaptchcate: Int,
    val sendCodeNum: String,
    val name: String,
    val code: String,
    val codeId: String,
) {
    companion object {
        fun create(type: Int, cate: Int, kaptchcate: Int, sendCodeNum: String, name: String, code: String, codeId: String) =
            SendCodeTwoParam(type, cate, kaptchcate, sendCodeNum, name, code, codeId)
    }
}
