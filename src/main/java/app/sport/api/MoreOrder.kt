/*
 * Forwards a Compose snapshot list of betting orders and the auto-odds type to
 * BettingOrderHelper.submitOrders.
 */
package app.sport.api

import com.dravitro.business.sport.bean.AutoOddType

internal suspend fun moreorder(orders: androidx.compose.runtime.snapshots.SnapshotStateList<com.dravitro.business.sport.api.cr.BettingOrder>, autoOddType: AutoOddType) = BettingOrderHelper.submitOrders(orders, autoOddType)
