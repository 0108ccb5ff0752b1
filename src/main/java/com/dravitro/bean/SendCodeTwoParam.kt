package com.dravitro.bean

/**
 * The second step of sending a verification code: its kind ([type]: 2 find password, 3 login),
 * the step ([cate]: 0 phone, 1 e-mail), the captcha kind, where it goes ([sendCodeNum]), the
 * account or session, and the captcha ([codeId] is the image captcha's answer) and SMS code.
 */
data class SendCodeTwoParam(
    val type: Int,
    val cate: Int,
    val kaptchcate: Int,
    val sendCodeNum: String,
    val name: String,
    val codeId: String,
    val code: String,
) {
    companion object {
        fun create(type: Int, cate: Int, kaptchcate: Int, sendCodeNum: String, name: String, codeId: String, code: String) =
            SendCodeTwoParam(type, cate, kaptchcate, sendCodeNum, name, codeId, code)
    }
}
