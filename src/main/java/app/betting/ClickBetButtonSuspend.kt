package app.betting

import com.dravitro.business.sport.api.cr.MoreDelayItemParam
import com.dravitro.business.sport.api.cr.MoreDelayParam
import com.dravitro.business.sport.api.cr.MorebettingParam
import com.dravitro.business.sport.api.cr.OneBettingParam
import app.util2.ToastUtils
import app.sport.api.SportSettings
import data.requestMoreDelay
import data.sendMoreBetting
import kotlinx.coroutines.delay
import app.odds.OddsUtils

// Submits the selected orders, then polls the delayed ones for up to 20 seconds
internal class ClickBetButtonSuspend(private val vm: BettingViewModel) {

    // Perform bet submission and delay polling
    suspend fun run() {

        val betLoading = vm.state
        val betList = vm.orders

        // Set loading state
        betLoading.value = true

        // Initialize as empty list for this submission
        val newList = arrayListOf<OneBettingParam>()

        // Initialize delay param
        val delayParam = MoreDelayParam()

        // Build bet parameters from betList
        val betIterator = betList.listIterator()
        while (betIterator.hasNext()) {
            val betItem = betIterator.next()
            val handicapItemBean = betItem.handicapItem
            val mainline = handicapItemBean.mainline
            val mainlineValue = handicapItemBean.mainlineValue
            val stake = betItem.getStake().toString()
            val stakeType = vm.getOrderList().value
            val selectType = SportSettings.handicapType.value
            val matchId = betItem.matchId
            val betId = betItem.betId
            val odds = OddsUtils.formatOdds(betItem.getOddsValue())

            // Build bet param from order item
            val oneBettingParam = OneBettingParam(
                handicapItemBean.betId,
                handicapItemBean.betValue,
                handicapItemBean.id,
                mainline,
                mainlineValue,
                handicapItemBean.oddsntype,
                handicapItemBean.oddstype,
                stake,
                stakeType,
                selectType,
                matchId,
                betId,
                odds
            )

            // Add to list
            newList.add(oneBettingParam)
        }

        // Build betting param with matches list
        val bettingParam = MorebettingParam(matches = newList)

        // Submit bets to server
        val result = bettingParam.sendMoreBetting()

        // Process bet response
        result.onSuccess { response ->

            // Update venue balance if available
            SportSettings.venueLaunch?.apply {
                balance.value = response.venueBalance
            }

            // Iterate responses in reverse order
            val items = response.results
            val count = items.size
            var idx = count

            // Walk backwards because removeAt shifts the later entries down; lower indices stay
            // valid. Results are matched to orders by position only.
            while (idx-- > 0) {

                val currentList = response.results

                if (currentList[idx].errorCode.isNotEmpty()) {

                    // Rejected order, show its error message
                    betList[idx].setErrorMessage(currentList[idx].errorMessage)

                } else {

                    val respItem = currentList[idx]
                    if (respItem.status == "bet") {

                        // Bet accepted, remove from lists
                        betList.removeAt(idx)
                        // sharedOrders is removed by the same index, so it must hold the orders in
                        // the same order as betList.
                        BettingViewModel.sharedOrders.removeAt(idx)

                    } else if (respItem.status == "delay") {

                        // Set order number and add to delay param
                        betList[idx].orderNo = respItem.orderNo
                        // Safe to read betList[idx] here because only later indices have been
                        // removed so far. Value and id come from the submitted copy, not the live
                        // order.
                        delayParam.items.add(
                            MoreDelayItemParam(
                                respItem.orderNo,
                                vm.getOrderList().value,
                                bettingParam.matches[idx].betValue,
                                bettingParam.matches[idx].betId,
                                betList[idx].getStake().toString()
                            )
                        )

                    }
                }
            }
        }.onFailure { a ->
            ToastUtils.showError(a)
        }

        // Start polling for delayed items
        val startTime = System.currentTimeMillis()

        // Polls for at most 20000 ms in total. The loop is skipped when the submit failed or
        // nothing was delayed. Orders still pending at the deadline stay in the list.
        while (System.currentTimeMillis() - startTime < 20000 && delayParam.items.isNotEmpty()) {

            // Request delayed items status
            val delayResponse = delayParam.requestMoreDelay()

            // Process delay response
            delayResponse.onSuccess { response ->

                // Iterate response items
                for (delayRespItem in response) {

                    if (delayRespItem.errorCode.isNotEmpty()) {

                        // Rejected order, show its error message and stop polling it
                        for (order in betList) {
                            if (order.orderNo == delayRespItem.orderNo) {
                                order.setErrorMessage(delayRespItem.errorMessage)
                            }
                        }

                        // A rejected order leaves the poll set but stays in betList so its error
                        // stays visible.
                        delayParam.items.removeIf { delayItem ->
                            return@removeIf delayItem.orderNo == delayRespItem.orderNo
                        }

                    } else {

                        // Placed bets leave both lists; anything but a pending delay stops being polled
                        val status = delayRespItem.status
                        // Matched by order number, since indices no longer line up after earlier
                        // removals.
                        if (status == "bet") {
                            betList.removeIf { order ->
                                order.orderNo == delayRespItem.orderNo
                            }
                            BettingViewModel.sharedOrders.removeIf { sharedItem ->
                                return@removeIf sharedItem.orderNo == delayRespItem.orderNo
                            }
                        }
                        // Covers "bet" as well as any unknown status, so such an order is not
                        // polled again.
                        if (status != "delay") {
                            delayParam.items.removeIf { param ->
                                return@removeIf param.orderNo == delayRespItem.orderNo
                            }
                        }
                    }
                }
            }.onFailure { error ->
                // Ignore delay polling errors
            }

            // Sleep before next poll
            if (delayParam.items.isNotEmpty()) {
                // Skips the one-second wait once nothing is left to poll.
                delay(1000)
            }
        }

        // Clear order numbers and update list
        for (order in betList) {
            // Orders left over, whether rejected or timed out, carry no order number into the next
            // submission.
            order.orderNo = ""
        }
        for (order in BettingViewModel.sharedOrders) {
            order.orderNo = ""
        }
        // Placed count is submitted minus remaining; for example, 5 sent and 2 left shows 3. There
        // is no toast when every order was placed.
        if (newList.size > betList.size && betList.isNotEmpty()) {
            ToastUtils.showToast("您成功下注${newList.size - betList.size}笔！")
        }
        vm.updateSubmitState()
        // Ready only when every order was placed.
        vm.isOrderReady.value = betList.isEmpty()
        betLoading.value = false
    }
}
