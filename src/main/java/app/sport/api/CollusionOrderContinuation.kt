/*
 * Hands the orders, the bet and its auto-odds type to requestOrderOdds and returns its result.
 */
package app.sport.api

import com.dravitro.business.sport.api.cr.BettingOrder
import com.dravitro.business.sport.bean.AutoOddType

internal suspend fun collusionOrder(orders: d1.s_2, order: BettingOrder, autoOddType: AutoOddType) =
    requestOrderOdds(orders, order, autoOddType)
