// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// member accounts (app/api/request/SiteApi.kt, login/*, app/api/request/KaptchaFetch.kt; beans in com/dravitro/bean).
package standin

import org.json.JSONObject
import java.util.Base64

/** The member an account-form call names (by account, phone or e-mail); null when none. */
private fun Call.named(): Member? {
    val name = str("name").ifEmpty { str("account") }
    return store.members[name]
        ?: store.members.values.firstOrNull { m -> m.phone.isNotEmpty() && str("phone").let { it == m.phone || it == m.areaCode + m.phone } }
        ?: store.members.values.firstOrNull { it.email.isNotEmpty() && it.email == str("email") }
}

/** Where a code for [member] goes: the number the app names, or the member's own when it names a masked or no number. */
private fun target(given: String, member: Member?): String =
    if (member != null && (given.isEmpty() || given.contains('*'))) member.areaCode + member.phone else given

val userPaths: Map<String, Handler> = mapOf(
    // An image captcha: "image" is a data URL (the app splits it at the comma), "x-code" the id the
    // app sends back as codeId with the code the user read.
    "$S/user/register/defaultKaptcha" to {
        val (id, code) = store.newCaptcha()
        JSONObject().put("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(Png.captcha(code))).put("x-code", id)
    },

    // VerifyCodeParam {kType, email, name, phone, password}: which check the member needs before
    // the device check; 6021 asks for the image captcha.
    "$S/user/member/kaptchcate" to {
        val member = named() ?: throw Refusal(Codes.WRONG_PASSWORD, "账号或密码错误")
        require(str("password").isEmpty() || str("password") == member.password, Codes.WRONG_PASSWORD) { "账号或密码错误" }
        require(!member.imageCaptcha, Codes.IMAGE_CAPTCHA) { "请先完成图形验证" }
        null
    },

    // {sendCodeNum, type, cate}: a code to a phone (area code + number) or e-mail; with no number,
    // to the logged-in member's phone. Answers the seconds until the next send.
    "$S/user/sendCode/one" to {
        val to = target(str("sendCodeNum"), store.memberOf(header("token")))
        require(to.isNotEmpty()) { "请输入手机号" }
        store.sendCode(to)
        60
    },

    // {sendCodeNum, name, kaptchcate, code, codeId, ...}: a code for a member's login check or
    // password recovery; a masked or empty number means the member's own phone. An image captcha
    // answer, when sent, must be right.
    "$S/user/sendCode/two" to {
        val member = named()
        if (str("codeId").isNotEmpty()) store.checkCaptcha(str("codeId"), str("code"))
        val to = target(str("sendCodeNum"), member)
        require(to.isNotEmpty()) { "请输入手机号" }
        store.sendCode(to)
        60
    },

    // LoginParam {name, password (MD5 hex), kaptchcate, code, codeId, sendCodeNum, authCode, version}
    // -> LoginResponse {token, userId}. A member with deviceCheck set logs in from a new device
    // ("deviceId" header) only with the SMS code sent to their phone (in sendCodeNum or authCode);
    // without it the answer is 6020 with data.phoneNumber.
    "$S/user/login" to {
        val member = store.members[str("name")] ?: throw Refusal(Codes.WRONG_PASSWORD, "账号或密码错误")
        require(str("password") == member.password, Codes.WRONG_PASSWORD) { "账号或密码错误" }
        if (str("codeId").isNotEmpty()) store.checkCaptcha(str("codeId"), str("code"))
        val device = header("deviceId")
        if (member.deviceCheck && device !in member.devices) {
            val code = str("authCode").ifEmpty { str("sendCodeNum") }
            if (code.isEmpty()) throw Refusal(Codes.DEVICE_CHECK, "新设备登录，请验证手机号", JSONObject().put("phoneNumber", mask(member.phone)))
            store.checkSmsCode(member.areaCode + member.phone, code)
            member.devices += device
        }
        JSONObject().put("token", store.issueToken(member)).put("userId", member.userId.toString())
    },

    // RegisterParam {name, password, secondPassword (MD5 hex), codeId, code, rCode, iCode,
    // kaptchcate, domain}; an account taken is refused, the captcha answer checked when sent.
    "$S/user/register" to {
        val name = str("name").ifEmpty { str("account") }.trim()
        val password = str("password")
        val second = str("secondPassword").ifEmpty { str("surePassword") }
        require(name.isNotEmpty() && name.none { it.isWhitespace() } && name.length <= 32) { "账号格式不正确" }
        require(password.isNotEmpty()) { "请输入密码" }
        require(second.isEmpty() || second == password) { "两次输入的密码不一致" }
        require(name !in store.members, Codes.ACCOUNT_TAKEN) { "该账号已被注册" }
        if (str("codeId").isNotEmpty()) store.checkCaptcha(str("codeId"), str("code"))
        store.add(name, password, JSONObject().put("nickname", name).put("inviteCode", str("iCode")).put("registerCode", str("rCode")))
        null
    },

    "$S/user/logout" to {
        store.tokens.remove(header("token").also { member })
        null
    },

    // MemberInfo of the token's member ({isPop} is ignored).
    "$S/user/member/info" to { member.info() },

    // The chat's login key (app/chat/Extend.getJwt): the member's token, which the chat accepts.
    "$S/user/member/jwt" to { header("token").also { member } },
)
