// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// the little state the jobs change, in memory, seeded from the data files.
package standin

import org.json.JSONObject
import java.math.BigDecimal
import java.security.MessageDigest
import java.util.Random
import java.util.UUID

fun md5(text: String): String = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** Middle of a phone number or of an e-mail's name hidden, as the member info shows them. */
fun mask(value: String): String = when {
    value.contains('@') -> value.substringBefore('@').let { it.take(2) + "***" } + "@" + value.substringAfter('@')
    value.length >= 7 -> value.take(3) + "****" + value.takeLast(4)
    else -> value
}

/**
 * A member and what the jobs change for them. [password] is the MD5 hex the app sends (the data
 * file gives it in plain text). [profile] holds the member info fields no job changes yet.
 */
class Member(val userId: Long, val account: String, var password: String, val profile: JSONObject) {
    var phone = profile.optString("phone")
    var areaCode = profile.optString("areaCode", "86")
    var email = profile.optString("email")

    /** Logins from a device not in [devices] need an SMS check (6020) when this is set. */
    var deviceCheck = profile.optBoolean("deviceCheck")
    val devices = mutableSetOf<String>()

    /** user/member/kaptchcate answers 6021 (image captcha first) when this is set. */
    var imageCaptcha = profile.optBoolean("imageCaptcha")

    /** Central wallet and venue balances (venue code to balance). */
    var wallet = BigDecimal(profile.optString("wallet", "0.00"))
    val venues = linkedMapOf<String, BigDecimal>()

    val orders = mutableListOf<JSONObject>()
    val cards = mutableListOf<JSONObject>()
    /** The crypto wallet's USDT address accounts (UsdtWithdrawPaths.kt); with [usdt], seeded once from withdraw.json's usdt. */
    var usdtSeeded = false
    val virtualAccounts = mutableListOf<JSONObject>()

    /** Wallet jobs (WalletPaths.kt): withdrawal orders, transaction records, the second password (MD5 hex), auto-transfer. */
    val withdrawals = mutableListOf<JSONObject>()
    val deals = mutableListOf<JSONObject>()
    /** Deposit orders (DepositPaths.kt), newest first. */
    val deposits = mutableListOf<JSONObject>()
    /** The last agent-deposit code given (DepositPaths.kt). */
    var agentCode = ""

    /** Funds jobs (FundsPaths.kt): the USDT wallet, the gift exchange records (ExchangeBean), welfare claimed (ids). */
    var usdt = BigDecimal(profile.optString("usdt", "0.00"))
    val exchanges = mutableListOf<JSONObject>()

    /** Check-in week and lucky draws (ActivityPaths.kt), set up when the member is added. */
    lateinit var activities: ActivityState
    var secondPassword = md5(profile.optString("secondPassword", "123456"))
    var autoTransfer = false
    val lettersRead = mutableSetOf<String>()
    /** Letters the member deleted (MessagePaths.kt). */
    val lettersDeleted = mutableSetOf<String>()
    val feedback = mutableListOf<JSONObject>()
    /** Deposit-reward applications of the invite page (InvitePaths.kt): the bodies the app sent. */
    val inviteApplies = mutableListOf<JSONObject>()
    /** VIP promotion-bonus applications (VipPaths.kt promotion/joinActivity): the bodies the app sent, with the bonus granted. */
    val vipApplies = mutableListOf<JSONObject>()
    val bets = mutableListOf<JSONObject>()

    /** Venue jobs (VenuePaths.kt): the favourite games (ids); while in an activity, a launch asks to move money in first (6413). */
    val favourites = mutableSetOf<Int>()
    var inActivity = profile.optBoolean("inActivity")
    /** Where the last password-recovery code was checked (phone with area code, or e-mail); step three needs it. */
    var recoveryTarget: String? = null

    /** Wrong login passwords left before memberCommon/checkPassword refuses with no tries (count 0). */
    var passwordTries = 5

    /** Push aliases set (BackgroundPaths.kt), by the device's registration id. */
    val pushAliases = mutableMapOf<String, String>()

    /** Sportsbook jobs (SportPaths.kt): the favourite matches (game ids). */
    val sportFavourites = mutableSetOf<String>()

    /** Sportsbook bets placed (newest first): single or parlay, stake, odds, status, settlement. */
    val sportBets = mutableListOf<JSONObject>()
    /** Muted in the match rooms by their admin (StandIn.chatMute). */
    var chatMuted = false

    /** Welfare centre (WelfarePaths.kt): the member's bonuses (WelfareCenterBean), copied from welfare.json on first use. */
    val welfare = mutableListOf<JSONObject>()
    var welfareSeeded = false

    /** Bumped when the member record changes; the app keeps the member info with it. */
    var version = 1

    /** The user/member/info answer (com/dravitro/bean/MemberInfo): masked phone and e-mail. */
    fun info(): JSONObject = JSONObject(profile.toString()).apply {
        for (k in listOf("account", "password", "deviceCheck", "imageCaptcha", "wallet", "venues", "secondPassword")) remove(k)
        put("userId", userId)
        put("userName", account)
        put("phone", mask(phone))
        put("areaCode", areaCode)
        put("email", mask(email))
        put("realName", profile.optString("realName").let { if (it.length <= 1) it else it.take(1) + "*".repeat(it.length - 1) })
        put("daldaVan", wallet.setScale(2).toPlainString())
        put("version", version)
        if (!has("joinDays")) put("joinDays", 1)
        put("autoTransfer", if (autoTransfer) "1" else "0")
    }
}

class Store(private val data: Data) {
    private val random = Random()
    val members = linkedMapOf<String, Member>()
    val tokens = mutableMapOf<String, String>()
    val captchas = mutableMapOf<String, String>()
    val smsCodes = mutableMapOf<String, String>()
    private var nextUserId = 10001L

    /** Sportsbook odds moved from the catalogue's (HK), by "gameId/play/option" (SportPaths.kt). */
    val sportOdds = mutableMapOf<String, java.math.BigDecimal>()

    /** Set by a test: novice/config/info is refused with an error envelope (ActivityPaths.kt). */
    var noviceConfigRefused = false

    /** Each match room's messages, oldest first (seeded from chat.json; Chat.kt adds what is sent). */
    val chatHistory: MutableMap<String, MutableList<JSONObject>> = data.obj("chat.json").let { rooms ->
        rooms.keys().asSequence().filter { it != "_" }.associateWith { r -> rooms.getJSONArray(r).let { a -> (0 until a.length()).map { a.getJSONObject(it) }.toMutableList() } }.toMutableMap()
    }

    /** Room messages reported by members ({account, msgId, reason}). */
    val chatReports = mutableListOf<JSONObject>()

    /** Changes to the version offered (appVersion.json), e.g. a newer versionName or forceUpdate 1. */
    val appVersion = JSONObject()

    /** The APK download ignores Range and answers 200 with the whole file, as some servers do. */
    var apkIgnoresRange = false

    init {
        for (entry in data.objects("members.json")) add(entry.getString("account"), md5(entry.getString("password")), entry)
    }

    fun add(account: String, passwordMd5: String, profile: JSONObject): Member {
        val member = Member(nextUserId++, account, passwordMd5, profile)
        for (venue in data.objects("venues.json")) member.venues[venue.getString("code")] = BigDecimal("0.00")
        profile.optJSONObject("venues")?.let { v -> v.keys().forEach { member.venues[it] = BigDecimal(v.getString(it)) } }
        member.activities = ActivityState(member, data)
        members[account] = member
        return member
    }

    fun issueToken(member: Member): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = member.account }

    fun memberOf(token: String?): Member? = tokens[token ?: ""]?.let { members[it] }

    /** A new image captcha: its id and the code drawn in it. */
    fun newCaptcha(): Pair<String, String> {
        val code = (1..4).map { random.nextInt(10) }.joinToString("")
        val id = UUID.randomUUID().toString()
        captchas[id] = code
        return id to code
    }

    /** Checks (and uses up) the captcha answer [code] for [codeId]. */
    fun checkCaptcha(codeId: String, code: String) {
        val expected = captchas.remove(codeId)
        if (expected == null || !expected.equals(code.trim(), ignoreCase = true)) throw Refusal(Codes.WRONG_CAPTCHA, "图形验证码错误")
    }

    /** The last code sent, as (target, code). */
    var lastSms: Pair<String, String>? = null

    /** A new SMS (or e-mail) code for [target] (a phone with its area code, or an e-mail), kept until it is used. */
    fun sendCode(target: String): String =
        (1..6).map { random.nextInt(10) }.joinToString("").also { smsCodes[target] = it; lastSms = target to it }

    fun checkSmsCode(target: String, code: String) {
        if (code.isEmpty() || smsCodes[target] != code.trim()) throw Refusal(Codes.WRONG_SMS_CODE, "验证码错误")
        smsCodes.remove(target)
    }
}
