package app.sport.api

import com.dravitro.business.sport.bean.AutoOddType

/**
 * Forwards orders and autoOddType to BettingOrderHelper.submitOrders unchanged.
 */
internal suspend fun moreorder(orders: d1.s_2, autoOddType: AutoOddType) = BettingOrderHelper.submitOrders(orders, autoOddType)
