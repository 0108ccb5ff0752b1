/*
 * Handles sign-out and session flags. clearUserData resets wallet sync, profile, balance, token,
 * contact fields, lock settings and unread counters, and can also drop the saved password and
 * account. ensureLoggedIn clears that data and sends the user to a fresh Home screen. The
 * top-level Compose states are computed once, from AppPrefs and site, when this file's class is
 * first loaded.
 */
@file:JvmName("UserSessionKt")
package app.userdata

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.dravitro.api.moshi
import com.dravitro.api.site
import com.dravitro.bean.MemberInfo
import com.dravitro.bean.WalletBalanceBean
import app.prefs.IntEntry
import app.betting.walletSyncStates
import app.message.UnReadMsgCountVm
import feedback2.UnreadCounter
import app.lock.LockSettingsViewModel
import login.VenueSession

var lastSyncTime = 0L

/**
 * 清除用户数据
 * @param clearAll 是否清除所有用户数据
 */
fun clearUserData(clearAll: Boolean, clearLoginAccount: Boolean) {
    walletSyncStates.clear()
    // The profile is reset before it is saved below, so the stored JSON is that of an empty
    // MemberInfo.
    MemberInfoState.memberInfo = MemberInfo()
    MemberInfoState.walletBalanceState.value = WalletBalanceBean()
    AppPrefs.memberInfo = moshi.adapter(MemberInfo::class.java).toJson(MemberInfoState.memberInfo)
    AppPrefs.lockPassword = ""
    AppPrefs.lockOn = false
    AppPrefs.token = ""
    AppPrefs.fullName = ""
    AppPrefs.fullEmail = ""
    AppPrefs.fullPhone = ""
    UnReadMsgCountVm.countCache.clear()
    UnReadMsgCountVm.totalCount.value = 0
    UnReadMsgCountVm.isRefreshing = false
    UnReadMsgCountVm.lastRefreshTime = 0
    UnreadCounter.unreadCount.value = 0
    UnreadCounter.needRefresh = false
    UnreadCounter.lastRefreshTime = 0
    // The password goes with either flag, but the account name only with clearLoginAccount; for
    // example, clearUserData(true, false) keeps the account name and clears the password.
    if (clearAll || clearLoginAccount) {
        AppPrefs.loginPassword = ""
    }
    if (clearLoginAccount) {
        AppPrefs.loginAccount = ""
    }
    // Sets isUnlocked to hasInitialized, writing only when the two differ.
    if (LockSettingsViewModel.isUnlocked.value != LockSettingsViewModel.hasInitialized) {
        LockSettingsViewModel.isUnlocked.value = LockSettingsViewModel.hasInitialized
    }
    VenueSession.StateUpdater.update(true)
}

/**
 * Counts as logged in only with a non-empty token and a profile version above 0; clearUserData
 * does not change this state.
 */
val isLoggedInState = mutableStateOf(AppPrefs.token.isNotEmpty() && MemberInfoState.memberInfo.version > 0)
fun isLoggedIn() = isLoggedInState.value

fun NavController.ensureLoggedIn(clearData: Boolean = false, forceLogin: Boolean = false) {
    // Acts when login is forced, when isLoggedIn() is true, or when VenueSession.state is false;
    // otherwise nothing happens.
    if (forceLogin || isLoggedIn() || !VenueSession.state.value) {
        // clearData is passed as clearAll, so the saved password goes only when clearData is true,
        // and the account name is kept.
        clearUserData(clearData, false)
        VenueSession.StateUpdater.update(true)
        LockSettingsViewModel.LockStateResetter.reset()
        navigate("Home") {
            // Popping up to the graph empties the back stack, so Back cannot return to screens from the
            // session. launchSingleTop avoids a second Home entry.
            popUpTo(graph.id)
            launchSingleTop = true
        }
    }
}

val showHotState = mutableStateOf(AppPrefs.isShowHot)
val classicalStyleState = mutableStateOf(AppPrefs.isShowClassicalHomeStyle)
/**
 * True only when the stored guide version equals site.guideVersion; a missing entry counts as 0.
 */
val guideShown = mutableStateOf(
    run {
        // Stored guide version, 0 when none was saved
        val store = AppPrefs.store()
        // The cache map is read while holding the store's monitor.
        synchronized(store) {
            (store.cache["guideVersion"] as IntEntry?)?.value ?: 0
        }
    } == site.guideVersion
)
