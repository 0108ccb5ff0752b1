/*
 * Holds the current member profile and wallet balance as Compose state, starting the profile from
 * the JSON saved in AppPrefs. Whole MemberInfo objects are swapped in so observers recompose.
 * updateDaldaVan also saves the new copy to AppPrefs, while the plain setter only changes state.
 */
package app.userdata

import androidx.compose.runtime.mutableStateOf
import com.dravitro.api.moshi
import com.dravitro.bean.MemberInfo
import com.dravitro.bean.WalletBalanceBean

object MemberInfoState {
    private val memberInfoState = mutableStateOf(
        try {
            // A null parse result falls back to an instance built by reflection, and any exception
            // falls back to MemberInfo().
            moshi.adapter(MemberInfo::class.java).fromJson(AppPrefs.memberInfo)
                ?: MemberInfo::class.java.getDeclaredConstructor().newInstance()
        } catch (e: Exception) {
            MemberInfo()
        }
    )

    val walletBalanceState = mutableStateOf(WalletBalanceBean())

    fun updateDaldaVan(daldaVan: String) {
        memberInfoState.value = memberInfo.copy(daldaVan = daldaVan)
        AppPrefs.memberInfo = moshi.adapter(MemberInfo::class.java).toJson(memberInfo)
    }
    @JvmStatic var memberInfo: MemberInfo
        get() = memberInfoState.value
        set(value) {
            memberInfoState.value = value
        }
    val walletBalance: WalletBalanceBean
        get() = walletBalanceState.value
    fun current(): MemberInfo = memberInfo
    @JvmName("currentMemberInfo") fun getMemberInfo(): MemberInfo = memberInfo
    /**
     * Renamed for Java so it does not clash with the setter generated for memberInfo.
     */
    @JvmName("updateMemberInfo") fun setMemberInfo(value: MemberInfo) { memberInfo = value }
}
