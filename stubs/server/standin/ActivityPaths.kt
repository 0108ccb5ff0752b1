// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// promotions and activities: the daily check-in (app/api/request/ActivitySignGiftApi.kt,
// app/award/AwardCheckInRecordApi.kt; beans com/dravitro/api/ActivitySignGiftBeans.kt) and the
// lucky draw (app/lottery, listing; beans com/dravitro/api/LotteryBeans.kt), the generic activities
// and their applications, the novice tasks (com/dravitro/api/TalroVoTaskApi.kt). Catalogue in
// stubs/server/data/activities.json; what a member does is kept on Member.activities.
package standin

import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/** The check-in week's day states (ActivitySignGiftInfo.daySignStates). */
object SignState {
    const val NOT_SIGNED = 0
    const val SIGNED = 1
    const val BELOW_BET = 2
    const val MADE_UP = 3
    const val CAN_MAKE_UP = 4
}

/** A member's check-in week and draws, seeded from activities.json. */
class ActivityState(member: Member, data: Data) {
    private val catalogue = data.obj("activities.json")
    private val seed = catalogue.getJSONObject("checkInMembers").optJSONObject(member.account) ?: JSONObject()

    /** Today's index in the check-in week (0 = Monday), as the activity config tells the app. */
    var today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
    val states = IntArray(7) { d -> if (d < today) (if (d % 2 == 0) SignState.SIGNED else SignState.CAN_MAKE_UP) else SignState.NOT_SIGNED }
    val bets = DoubleArray(7) { d -> if (d < today) seed.optDouble("earlierBet", 0.0) else if (d == today) seed.optDouble("todayBet", 0.0) else 0.0 }
    var pendingReward = 0.0
    var lastBonus = 0.0
    var fullSignPaid = false
    val signRecords = mutableListOf<JSONObject>()

    var drawsLeft = catalogue.getJSONObject("lottery").optJSONObject("draws")?.optInt(member.account) ?: 0
    val drawRecords = mutableListOf<JSONObject>()

    /** The member's applications to generic (type 8) activities: {activityId, activityName, applyTime}. */
    val applications = mutableListOf<JSONObject>()

    /** The full-amount gifts the member exchanged (GiftPaths.kt): {prizeId, name, amount, venue, time}. */
    val giftExchanges = mutableListOf<JSONObject>()

    /** The paged activity's guesses (SelvoToPaths.kt): matchId to the option picked; and the tabs applied for. */
    val pageGuesses = mutableMapOf<String, Int>()
    val pageApplies = mutableListOf<Int>()

    /** The deposit activities the member joined (DepositPaths.kt): {activityId, venue, amount, bonus, time}. */
    val depositJoins = mutableListOf<JSONObject>()

    /** The novice gifts (deposit, withdrawal, resur): 0 not reached, 2 can be received, 3 received. */
    val novice = mutableMapOf<String, Int>().apply {
        val seed = catalogue.getJSONObject("novice").getJSONObject("members").optJSONObject(member.account) ?: JSONObject()
        for (kind in listOf("deposit", "withdrawal", "resur")) put(kind, seed.optInt(kind, 0))
    }
}

private fun Call.checkInConfig(): JSONObject = data.obj("activities.json").getJSONObject("checkIn")

private fun Call.rules() = checkInConfig().getJSONObject("ruleConfig")

private fun JSONArray.doubles() = (0 until length()).map { getDouble(it) }

/** The highest bet tier [bet] reaches, -1 below the lowest. */
private fun Call.tier(bet: Double): Int = rules().getJSONArray("betTiers").doubles().indexOfLast { bet >= it }

private fun Call.reward(tier: Int, day: Int): Double =
    if (tier < 0) 0.0 else rules().getJSONArray("rewardTiers").getJSONArray(tier).getDouble(day)

/** The member's week as ActivitySignGiftInfo, with the result code of the call. */
private fun Call.signInfo(result: Int): JSONObject {
    val a = member.activities
    return JSONObject()
        .put("daySignStates", JSONArray(a.states.toList()))
        .put("signCount", a.states.count { it == SignState.SIGNED || it == SignState.MADE_UP })
        .put("betAmounts", JSONArray(a.bets.toList()))
        .put("levelIndex", a.today)
        .put("minSignBet", rules().getJSONArray("betTiers").getDouble(0))
        .put("yesterdayActiveBet", if (a.today > 0) a.bets[a.today - 1] else 0.0)
        .put("signResult", result)
        .put("lastBonus", a.lastBonus)
}

/** Pays a check-in reward into the central wallet and records it for the award records page. */
private fun Call.paySignReward(day: Int, amount: Double) {
    val a = member.activities
    if (amount <= 0) return
    member.wallet += BigDecimal.valueOf(amount)
    a.lastBonus = amount
    val monday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -a.today) }
    val sunday = (monday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 6) }
    val day0 = SimpleDateFormat("yyyy-MM-dd")
    a.signRecords.add(0, JSONObject().put("startTime", day0.format(monday.time) + " 00:00:00").put("endTime", day0.format(sunday.time) + " 00:00:00")
        .put("dayIndex", day + 1).put("validTurnover", a.bets[day]).put("rewardAmount", amount))
}

/** The week day of a make-up date ("yyyy-MM-dd"), counted from today. */
private fun Call.dayOf(date: String): Int {
    val fmt = SimpleDateFormat("yyyy-MM-dd")
    val days = TimeUnit.MILLISECONDS.toDays(fmt.parse(fmt.format(Date()))!!.time - (fmt.parse(date)?.time ?: 0L)).toInt()
    return member.activities.today - days
}

private fun lotteryPrizes(data: Data): List<JSONObject> =
    data.obj("activities.json").getJSONObject("lottery").getJSONArray("prizes").let { p -> (0 until p.length()).map { p.getJSONObject(it) } }

private fun Call.pageOf(list: List<JSONObject>): JSONArray {
    val size = int("pageSize", 10).coerceAtLeast(1)
    val from = ((int("pageNum", 1) - 1) * size).coerceAtLeast(0)
    return JSONArray(list.drop(from).take(size))
}

/** A generic (type 8) activity of activities.json's "normal" by its id; 6404 for another id. */
private fun Call.normalActivity(id: Int): JSONObject =
    data.obj("activities.json").getJSONObject("normal").optJSONObject(id.toString()) ?: throw Refusal(Codes.NOT_FOUND, "活动不存在")

private fun Call.novice(): JSONObject = data.obj("activities.json").getJSONObject("novice")

private val noviceLabels = mapOf(0 to "未达标", 2 to "领取奖励", 3 to "已领取")

/**
 * A novice gift's StatusBean: the app reads the state from "activityId" (sent back as bonusStatus),
 * the gift from "count" (sent back as id) and the button's label from "bonusStatusName".
 */
private fun Call.noviceStatus(kind: String): JSONObject {
    val state = member.activities.novice.getValue(kind)
    return JSONObject().put("activityId", state).put("count", novice().getJSONObject("gifts").getJSONObject(kind).getInt("id"))
        .put("bonusStatusName", noviceLabels.getValue(state))
}

/** Receives a novice gift {activityId, id, bonusStatus}: pays it into the central wallet once it can be received. */
private fun Call.receiveNovice(kind: String): Boolean {
    val a = member.activities
    val gift = novice().getJSONObject("gifts").getJSONObject(kind)
    require(int("id") == gift.getInt("id")) { "礼金不存在" }
    require(a.novice.getValue(kind) == 2) { if (a.novice.getValue(kind) == 3) "您已领取过该礼金" else "未达到领取条件" }
    a.novice[kind] = 3
    member.wallet += BigDecimal.valueOf(gift.getDouble("amount"))
    return true
}

val activityPaths: Map<String, Handler> = mapOf(
    // The novice tasks page (app/talrovo, TalroVoTaskApi): its set-up, whether the member is new,
    // the gift statuses, and receiving them.
    "$A/novice/config/info" to {
        require(!store.noviceConfigRefused, 500) { "系统繁忙，请稍后再试" }
        JSONObject(novice().getJSONObject("config").toString())
    },
    "$A/novice/isNew" to {
        JSONObject().put("registerTime", novice().getJSONObject("members").optJSONObject(member.account)?.optString("registerTime") ?: "")
            .put("isNew", if (novice().getJSONObject("members").has(member.account)) 1 else 0)
    },
    "$A/novice/giftPackage/info" to { JSONObject() },
    "$A/gameActivity/gameFirstInfo" to { JSONArray() },
    "$A/gameActivity/gameBigPackageInfo" to { JSONObject() },
    "$A/novice/deposit/status" to { noviceStatus("deposit") },
    "$A/novice/withdrawal/status" to { noviceStatus("withdrawal") },
    "$A/novice/resur/status" to { noviceStatus("resur") },
    "$A/novice/deposit/gift" to { receiveNovice("deposit") },
    "$A/novice/withdrawal/gift" to { receiveNovice("withdrawal") },
    "$A/novice/resur/gift" to { receiveNovice("resur") },

    // NormalActivityDetailBean {id}: the page, its rules and whether the member can still apply
    // (status 1 while below the activity's limit of applications; count is how many they made).
    "$A/activityShow/activityDetail" to {
        val id = int("id")
        depositActivity(id)?.let { return@to depositDetails(id, it) }
        val act = normalActivity(id)
        val applied = member.activities.applications.count { it.getInt("activityId") == id }
        JSONObject().put("status", if (applied < act.getInt("limit")) 1 else 2).put("type", 8).put("limit", act.getInt("limit"))
            .put("count", applied).put("h5MainPicture", act.getString("picture")).put("appDetail", act.getString("rule"))
    },

    // {activityId}: one application; refused once the member reached the activity's limit.
    "$A/activityShow/memberApplicationActivity" to {
        val id = int("activityId")
        val act = normalActivity(id)
        val a = member.activities
        require(a.applications.count { it.getInt("activityId") == id } < act.getInt("limit")) { "您已申请过该活动" }
        a.applications.add(0, JSONObject().put("activityId", id).put("activityName", act.getString("title")).put("applyTime", now()))
        "申请成功"
    },

    // {activityId}: the member's applications to that activity, newest first.
    "$A/activityShow/memberApplicationRecord" to {
        val id = int("activityId")
        JSONArray(member.activities.applications.filter { it.getInt("activityId") == id })
    },

    // ActivityConfigInfo; currentIndex is today in the week (0 Monday).
    "$A/activitySignGift/activityConfig" to { JSONObject(checkInConfig().toString()).put("currentIndex", member.activities.today) },

    "$A/activitySignGift/pageInfo" to { signInfo(0) },

    // Today's sign: 4 when already signed, 1 below the lowest bet tier, else 2 (3 at the highest
    // tier) with the tier's reward kept until signConfirmOk claims it.
    "$A/activitySignGift/sign" to {
        val a = member.activities
        val d = a.today
        val t = tier(a.bets[d])
        val code = when {
            a.states[d] == SignState.SIGNED || a.states[d] == SignState.MADE_UP -> 4
            t < 0 -> 1
            else -> {
                a.states[d] = SignState.SIGNED
                a.pendingReward = reward(t, d)
                if (t == rules().getJSONArray("betTiers").length() - 1) 3 else 2
            }
        }
        signInfo(code)
    },

    // Claims today's reward after a sign (0), or 30 when there is none to claim.
    "$A/activitySignGift/signConfirmOk" to {
        val a = member.activities
        if (a.pendingReward > 0) {
            paySignReward(a.today, a.pendingReward)
            a.pendingReward = 0.0
            signInfo(0)
        } else signInfo(30)
    },

    // {patchSignDay: "yyyy-MM-dd"}: an earlier day of this week marked 4 becomes 3 and pays its
    // reward at once; 34 otherwise.
    "$A/activitySignGift/patchSign" to {
        val a = member.activities
        val d = dayOf(str("patchSignDay"))
        if (d !in 0 until a.today || a.states[d] != SignState.CAN_MAKE_UP) signInfo(34)
        else {
            a.states[d] = SignState.MADE_UP
            paySignReward(d, reward(tier(a.bets[d]), d))
            signInfo(0)
        }
    },

    // The full-week bonus once all seven days are signed: 15 before, 16 when already paid.
    "$A/activitySignGift/getDailyFullSignBonus" to {
        val a = member.activities
        when {
            a.states.any { it != SignState.SIGNED && it != SignState.MADE_UP } -> signInfo(15)
            a.fullSignPaid -> signInfo(16)
            else -> {
                a.fullSignPaid = true
                paySignReward(a.today, rules().getJSONArray("fullSignRewards").getDouble(tier(a.bets[a.today]).coerceAtLeast(0)))
                signInfo(0)
            }
        }
    },

    // AwardRecordListData: the rewards paid, newest first, and their sum.
    "$A/activitySignGift/getHistories" to {
        val records = member.activities.signRecords
        JSONObject().put("amount", records.sumOf { it.getDouble("rewardAmount") }).put("items", JSONArray(records))
    },

    // LotteryInfo: the banner, rules and plays.
    "$A/lottery/info" to {
        JSONObject(data.obj("activities.json").getJSONObject("lottery").toString()).apply { remove("prizes"); remove("draws") }
    },

    // LotteryDrawInfo {activityId, playId}: the member's draws left and the wheel's prizes.
    "$A/lottery/drawInfo" to {
        JSONObject().put("drawCount", member.activities.drawsLeft).put("prizes", JSONArray(lotteryPrizes(data)))
    },

    // LotteryDrawResponse {activityId, playId, drawNum}: one prize per draw while draws are left
    // (cash goes to the central wallet); none left gives no item and status 6206.
    "$A/lottery/draw" to {
        val a = member.activities
        if (a.drawsLeft <= 0) JSONObject().put("items", JSONArray()).put("status", JSONObject().put("code", 6206).put("message", "抽奖条件未达到"))
        else {
            a.drawsLeft--
            val prizes = lotteryPrizes(data)
            val prize = prizes[a.drawRecords.size % prizes.size]
            val amount = prize.getDouble("amount")
            if (amount > 0) member.wallet += BigDecimal.valueOf(amount)
            a.drawRecords.add(0, JSONObject().put("title", "抽中：" + prize.getString("name")).put("detail", "抽奖时间：" + now())
                .put("name", prize.getString("name")).put("amount", amount))
            val item = JSONObject().put("status", if (amount > 0) 1 else 3).put("message", "很遗憾，未中奖，再接再厉")
                .put("prizeName", prize.getString("name")).put("amount", amount).put("remark", "礼金已派发至中心钱包")
            JSONObject().put("items", JSONArray().put(item)).put("status", JSONObject().put("code", 0))
        }
    },

    // LotteryRecordDetailResponse {giftType 0 all, 1 cash, 2 other prizes, pageNum, pageSize}.
    "$A/lottery/records" to {
        val giftType = int("giftType")
        val records = member.activities.drawRecords.filter { giftType == 0 || (giftType == 1) == (it.getDouble("amount") > 0) }
        JSONObject().put("count", records.size).put("amount", records.sumOf { it.getDouble("amount") }).put("list", pageOf(records))
    },

    // LotteryRecordTotalResponse: how often each prize was drawn.
    "$A/lottery/recordsTotal" to {
        val giftType = int("giftType")
        val records = member.activities.drawRecords.filter { giftType == 0 || (giftType == 1) == (it.getDouble("amount") > 0) }
        val totals = records.groupBy { it.getString("name") }.map { (name, rs) -> JSONObject().put("name", name).put("count", rs.size) }
        JSONObject().put("total", records.size).put("amount", records.sumOf { it.getDouble("amount") }).put("list", pageOf(totals))
    },
)
