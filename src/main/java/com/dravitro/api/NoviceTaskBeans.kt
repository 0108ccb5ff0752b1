package com.dravitro.api

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The novice-task page's set-up (act/api/v1/novice/config/info): its banner, rules (HTML) and
 * the tasks it shows.
 */
data class NoviceConfigInfo(
    val banner: String = "",
    val rule: String = "",
    val tasks: List<TaskConfig> = emptyList(),
)

/**
 * One task of the page: [type] 1 shown; [order] says which task (1 new-member gift pack, 2 first
 * deposit, 3 first withdrawal, 4 first games, 5 game big pack, 6 turnover gift).
 */
class TaskConfig(
    @JvmField val type: Int = 1,
    @JvmField val order: Int = 0,
    @JvmField val images: List<TaskImage>? = null,
)

/** A task's picture or text: the picture [url] (or [taskImgH5] as background), else its text. */
data class TaskImage(
    val url: String = "",
    val taskImgH5: String = "",
    val text: String = "",
    val content: String = "",
    val description: String = "",
)

/** act/api/v1/novice/isNew: when the member registered and whether they count as new ([isNew] 1). */
data class NoviceIsNew(val registerTime: String = "", val isNew: Int = 0)

/**
 * The new-member gift pack (act/api/v1/novice/giftPackage/info): bind phone and bank card
 * (0 to do, 1 done), then [receiveStatus] 0 not reached, 1 in progress, 2 can be received,
 * 3 received, 4 expired.
 */
data class NoviceGiftPackageInfo(
    val id: Int = 0,
    val amount: Double = 0.0,
    val receiveStatus: Int = 0,
    val bindPhoneStatus: Int = 0,
    val bindBankCardStatus: Int = 0,
)

/** What the gift pack pays into the central wallet (act/api/v1/novice/giftPackage/wallet/info). */
data class GiftPackageWalletInfo(val amount: Double = 0.0)

/**
 * A first-game gift (act/api/v1/gameActivity/gameFirstInfo): [status] 0 not reached, 1 bet
 * now, 2 can be received, 3 received, 4 expired, 5 not started; [actionType] 1 opens the games,
 * 2 receives ([actionId]).
 */
class GameFirstInfo(
    status: Int = 0,
    @JvmField val actionType: Int = 0,
    @JvmField val actionId: Int = 0,
) {
    var status: Int by mutableStateOf(status)

    val statusText: String
        get() = when (status) {
            0 -> "未达标"
            1 -> "立即投注"
            2 -> "领取奖励"
            3 -> "已领取"
            4 -> "已过期"
            5 -> "未开始"
            else -> ""
        }
}

/**
 * The game big pack (act/api/v1/gameActivity/gameBigPackageInfo): [totalDays] of game tasks pay
 * [rewardAmount]; [completedDays] so far; today's [buttons]; [status] 0/1 sign today, 2 receive,
 * 3 received; [actionType] 1 signs, 2 receives ([actionId]).
 */
data class GameBigPackageInfo(
    @JvmField val totalDays: Int = 0,
    @JvmField val rewardAmount: String = "",
    @JvmField val completedDays: Int = 0,
    @JvmField val buttons: List<ButtonName>? = null,
    @JvmField val status: Int = 0,
    @JvmField val actionType: Int = 0,
    @JvmField val actionId: Int = 0,
)

/**
 * One of today's game-task lines: what was done ([type] 1 deposits, else bets, [amount]) and the
 * button ([name]; [buttonType] 1 opens deposit, 2 the games).
 */
data class ButtonName(
    val type: Int = 0,
    val amount: Double = 0.0,
    val name: String = "",
    val buttonType: Int = 0,
)
