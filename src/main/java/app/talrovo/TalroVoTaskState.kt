/*
 * Holds the data loaded for the task page in one object that is handed to its composables. Most
 * fields are fixed once the object is built. Only the big package and the gift package sit in
 * Compose mutable state holders, so replacing their value recomposes whatever reads them.
 */
package app.talrovo

import androidx.compose.runtime.mutableStateOf
import com.dravitro.api.GameBigPackageInfo
import com.dravitro.api.GameFirstInfo
import com.dravitro.api.TalroVoTaskApi
import com.dravitro.api.NoviceConfigInfo
import com.dravitro.api.NoviceGiftPackageInfo
import com.dravitro.api.NoviceIsNew

class TalroVoTaskState(
    val gameFirstInfoList: List<GameFirstInfo>,
    info: GameBigPackageInfo?,
    noviceConfigInfo: NoviceConfigInfo,
    giftPackage: NoviceGiftPackageInfo?,
    newStatus: NoviceIsNew?,
    depositStatus: TalroVoTaskApi.StatusBean,
    withdrawStatus: TalroVoTaskApi.StatusBean,
    taskStatus: TalroVoTaskApi.StatusBean?,
) {
    val configInfo: NoviceConfigInfo = noviceConfigInfo
    val bigPackageState = mutableStateOf<GameBigPackageInfo?>(info)
    val giftPackage: NoviceGiftPackageInfo? = giftPackage
    val newStatus: NoviceIsNew? = newStatus
    val depositStatus: TalroVoTaskApi.StatusBean = depositStatus
    val withdrawStatus: TalroVoTaskApi.StatusBean = withdrawStatus
    val taskStatus: TalroVoTaskApi.StatusBean? = taskStatus
    /**
     * Starts from the same value as giftPackage above, but only this holder can change later;
     * after a write, giftPackage still returns the value the object was built with.
     */
    val giftPackageState = mutableStateOf<NoviceGiftPackageInfo?>(giftPackage)

    // The same state under the names the task page's composables read.
    val config: NoviceConfigInfo get() = configInfo
    val newUserInfo: NoviceIsNew? get() = newStatus
    val gift get() = giftPackageState
    val deposit: TalroVoTaskApi.StatusBean get() = depositStatus
    val withdraw: TalroVoTaskApi.StatusBean get() = withdrawStatus
    /**
     * A null taskStatus yields a new default StatusBean on every read, not one shared instance.
     */
    val resur: TalroVoTaskApi.StatusBean get() = taskStatus ?: TalroVoTaskApi.StatusBean()
    val firstList: List<GameFirstInfo> get() = gameFirstInfoList
    val bigPackage get() = bigPackageState
}

/** The task page's state under the name its composables give it. */
typealias GiftBean = TalroVoTaskState

