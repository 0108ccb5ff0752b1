// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the member's profile and security (app/api/request/SiteApi.kt bindOther; app/mine, app/compose/content).
package standin

import org.json.JSONArray
import org.json.JSONObject

val profilePaths: Map<String, Handler> = mapOf(
    // {realName} | {sex} | {birthday}: one field of the logged-in member's profile. A real name is
    // bound once, two characters at least; the member info shows it masked afterwards.
    "$S/user/member/bindOther" to {
        val m = member
        if (body.has("realName")) {
            val name = str("realName").trim()
            require(m.profile.optString("realName").isEmpty()) { "真实姓名已绑定，不可修改" }
            require(name.length >= 2) { "请正确输入姓名" }
            m.profile.put("realName", name)
        }
        if (body.has("sex")) {
            require(m.profile.optInt("sex") == 0) { "性别已设置，不可修改" }
            require(int("sex") in 1..2) { "请选择性别" }
            m.profile.put("sex", int("sex"))
        }
        if (body.has("birthday")) {
            require(m.profile.optString("birthday").isEmpty()) { "生日已设置，不可修改" }
            val day = runCatching { java.time.LocalDate.parse(str("birthday")) }.getOrNull()
            require(day != null) { "请选择出生日期" }
            require(!day!!.plusYears(18).isAfter(java.time.LocalDate.now())) { "未满18周岁" }
            m.profile.put("birthday", str("birthday"))
        }
        m.version++
        null
    },

    // The avatars to pick from (user/member/avatarList), and the one picked (addAvatar {avatarUrl}).
    "$S/user/member/avatarList" to { JSONArray((1..10).map { JSONObject().put("url", "$server/static/avatar/$it.png") }) },
    "$S/user/member/addAvatar" to {
        val m = member
        require(str("avatarUrl").isNotEmpty()) { "请选择头像" }
        m.profile.put("avatar", str("avatarUrl"))
        m.version++
        null
    },

    // {fingerprint, code, type}: the full value of the member's masked real name, phone, e-mail or card number;
    // it asks for the code sent to the member's phone first (6017).
    "$S/site/common/singleDataDecryption" to {
        val m = member
        val fingerprint = str("fingerprint")
        val info = m.info()
        val full = listOf("realName" to m.profile.optString("realName"), "phone" to m.phone, "email" to m.email)
            .firstOrNull { (k, v) -> v.isNotEmpty() && info.optString(k) == fingerprint }?.second
            ?: m.cards.firstOrNull { it.optString("xs") == fingerprint }?.optString("number")
        require(full != null) { "数据不存在" }
        if (str("code").isEmpty()) throw Refusal(6017, "请输入验证码")
        store.checkSmsCode(m.areaCode + m.phone, str("code"))
        full
    },

    // The VIP grades (0-10: turnover and deposits to reach each) and the member's progress to the
    // next one (memberInfoChangeList; levelPercent 0-100, by the smaller of the two shares).
    "$S/user/member/memberGradeConfigList" to {
        val m = member
        val grade = m.profile.optInt("vipLevel")
        val record = m.profile.optDouble("upTotalRecord", 0.0)
        val recharge = m.profile.optDouble("upTotalRecharge", 0.0)
        val next = (grade + 1).coerceAtMost(10)
        val percent = if (grade >= 10) 100.0 else minOf(record / (next * 10000.0), recharge / (next * 1000.0)).coerceIn(0.0, 1.0) * 100
        JSONObject()
            .put("memberInfoChangeList", JSONObject().put("vipGrade", grade).put("maxVipGrade", 10).put("levelPercent", percent)
                .put("upTotalRecord", record).put("upNeedTotalRecord", next * 10000.0)
                .put("upTotalRecharge", recharge).put("upNeedTotalRecharge", next * 1000.0))
            .put("memberGradeConfigList", JSONArray((0..10).map { grade(it) }))
    },

    // {email, code}: the code sent to that address (user/sendCode/one); the member info shows it masked.
    "$S/user/member/bindEmail" to {
        val m = member
        val email = str("email").trim()
        require(Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) { "请输入正确的邮箱" }
        store.checkSmsCode(email, str("code"))
        m.email = email
        m.version++
        null
    },

    // {phone (area code digits + number), code, areaCode}: binds the phone the code was sent to
    // (user/sendCode/one), once; bindFromDeposit also takes the real name.
    "$S/user/member/bindPhone" to { bindPhone(this, false); null },
    "$S/user/member/bindFromDeposit" to { bindPhone(this, true); null },

    // BindPasswordParam {password (old), newPassword, surePassword}, MD5 hex each: the old one must
    // match, the new one given twice.
    "$S/user/member/bindPassword" to {
        val m = member
        require(str("password") == m.password) { "原密码错误" }
        require(str("newPassword") == str("surePassword")) { "两次密码输入不一致" }
        m.password = str("newPassword")
        null
    },

    // BindPasswordByPhoneParam {code, phone, step, newPassword, surePassword}: step 0 checks the code
    // sent to the member's phone (a masked or empty phone means theirs); step 1 uses it up and sets
    // the new password.
    "$S/user/member/bindPasswordByPhone" to {
        val m = member
        val to = str("phone").let { if (it.isEmpty() || it.contains('*')) m.areaCode + m.phone else it }
        if (int("step") == 0) {
            require(str("code").isNotEmpty() && store.smsCodes[to] == str("code")) { "验证码错误" }
        } else {
            store.checkSmsCode(to, str("code"))
            require(str("newPassword") == str("surePassword")) { "两次密码输入不一致" }
            m.password = str("newPassword")
        }
        null
    },

    // The APK that appVersion.json's downloadUrl names: 200 KB of a fixed pattern (ranges served by StandIn).
    "/download/app.apk" to { Raw("application/vnd.android.package-archive", apkBytes, ranges = !store.apkIgnoresRange) },
)

/** The stand-in's "APK": bytes a test can compare the downloaded file with. */
val apkBytes: ByteArray = ByteArray(200 * 1024) { (it % 251).toByte() }

private fun bindPhone(call: Call, withName: Boolean) = with(call) {
    val m = member
    require(m.phone.isEmpty()) { "已绑定手机号码" }
    val area = str("areaCode").removePrefix("+")
    store.checkSmsCode(str("phone"), str("code"))
    if (withName) {
        require(str("realName").trim().length >= 2) { "请正确输入姓名" }
        m.profile.put("realName", str("realName").trim())
    }
    m.phone = str("phone").removePrefix(area)
    m.areaCode = area
    m.version++
}
