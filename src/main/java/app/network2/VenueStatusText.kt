package app.network2

import com.dravitro.business.activity.firstdeposit.VenuesList

// Moved out of GameUtils.kt (still out of the build) for the deposit activities' venue picker.

fun getVenueStatusText(venue: VenuesList): String {
    val venueInfo = venue
    // Only one suffix is shown, and the status checks come before the wallet lock. Status 2 with
    // walletLock 1 shows only the status-2 suffix.
    val statusSuffix = if (venueInfo.status == 0L) {
        "已停用"
    } else if (venueInfo.status == 2L) {
        "维护中"
    } else if (venueInfo.walletLock == 1L) {
        "钱包锁定"
    } else {
        ""
    }
    val displayName = venueInfo.name
    return if (statusSuffix.length > 0) "$displayName-$statusSuffix" else displayName
}
