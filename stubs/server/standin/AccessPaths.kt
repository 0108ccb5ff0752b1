// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the area codes, password recovery in three steps (app/findpwd, SiteApi.forgetByPhone*/forgetByEmail*) and the
// login-password check before the gesture lock changes (app/lock, SiteApi.checkPassword).
package standin

import org.json.JSONObject

/** The member the recovery names: {name} and the phone (with or without the area code) or e-mail it is bound to, as the app sent it (the code went there). */
private fun Call.recovering(byPhone: Boolean): Pair<Member, String> {
    val member = store.members[str("name")] ?: throw Refusal(Codes.BAD_INPUT, "用户名不存在")
    return if (byPhone) {
        val phone = str("phone")
        require(member.phone.isNotEmpty() && (phone == member.areaCode + member.phone || phone == member.phone)) { "手机号与用户名不匹配" }
        member to phone
    } else {
        require(member.email.isNotEmpty() && str("email").equals(member.email, ignoreCase = true)) { "邮箱与用户名不匹配" }
        member to str("email")
    }
}

/** Step one: the account and its bound phone / e-mail agree; answers where the code will go (masked). */
private fun stepOne(byPhone: Boolean): Handler = {
    val (member, _) = recovering(byPhone)
    mask(if (byPhone) member.phone else member.email)
}

/** Step two {code}: the code sent there (sendCode/two) is right; the member may then set a new password. */
private fun stepTwo(byPhone: Boolean): Handler = {
    val (member, target) = recovering(byPhone)
    store.checkSmsCode(target, str("code"))
    member.recoveryTarget = target
    null
}

/** Step three {password, secondPassword} (MD5 hex): after step two, the new password replaces the old. */
private fun stepThree(byPhone: Boolean): Handler = {
    val (member, target) = recovering(byPhone)
    require(member.recoveryTarget == target) { "请先完成验证码验证" }
    require(str("password").isNotEmpty() && str("password") == str("secondPassword")) { "两次输入的密码不一致" }
    member.password = str("password")
    member.recoveryTarget = null
    member.passwordTries = 5
    null
}

val accessPaths: Map<String, Handler> = mapOf(
    // The area codes of the phone forms (login device check, password recovery): CountryArea list.
    "$S/site/countryArea/queryCountryArea" to { data.list("countryAreas.json") },

    "$S/user/forgetByPhone/one" to stepOne(true),
    "$S/user/forgetByPhone/two" to stepTwo(true),
    "$S/user/forgetByPhone/three" to stepThree(true),
    "$S/user/forgetByEmail/one" to stepOne(false),
    "$S/user/forgetByEmail/two" to stepTwo(false),
    "$S/user/forgetByEmail/three" to stepThree(false),

    // {password} (MD5 hex) of the logged-in member -> VerifyLoginPasswordResult {count, pass}; a wrong
    // one answers 6100 with the tries left in data.count (0: no more tries).
    "$S/user/memberCommon/checkPassword" to {
        val member = member
        if (str("password") == member.password) {
            member.passwordTries = 5
            JSONObject().put("count", member.passwordTries).put("pass", true)
        } else {
            member.passwordTries = maxOf(0, member.passwordTries - 1)
            throw Refusal(Codes.WRONG_LOGIN_PASSWORD, "登录密码错误", JSONObject().put("count", member.passwordTries).put("pass", false))
        }
    },
)
