package app.betting

import app.util2.ToastUtils
import app.sport.api.BettingUtils
import app.sport.api.SportSettings
import logging.AppLogger
import org.json.JSONArray

// Submits all selected orders in one request and marks the ones the server rejected
internal class ClickBetButtonBalance(private val vm: BettingViewModel) {

    // Perform bet submission and result parsing
    suspend fun run() {

        val betLoading = vm.state
        val betList = vm.orders

        // Set loading state
        betLoading.value = true

        // Submit bets to server
        val result = BettingUtils.collusionBetting(
            betList,
            "${vm.stakeInput.getAmount()}"
        )

        // Process betting response
        result.onSuccess { jsonObject ->

            // Update venue balance if available
            SportSettings.venueLaunch?.apply {
                // optDouble gives NaN when the field is missing (the call then stores it as "").
                if (!jsonObject.optDouble("venueBalance").isNaN()) {
                    balance.value = jsonObject.optDouble("venueBalance")
                }
            }

            // Extract error code from response
            val errorCode = jsonObject.optString("errorcode")

            // optString returns an empty string for a missing field, so empty means the whole
            // batch was accepted.
            if (errorCode.isNotEmpty()) {

                // Parse error response
                val gameIdList = arrayListOf<String>()
                // This is null when the field is missing or not an array.
                val errorGameIds: JSONArray? = jsonObject.optJSONArray("errorgame")
                val message = jsonObject.optString("errormsg")
                ToastUtils.showToast(message)

                // Extract error game IDs
                if (errorGameIds != null) {
                    for (errorGameIndex in 0..<errorGameIds.length()) {
                        gameIdList.add(errorGameIds.getString(errorGameIndex))
                    }
                }

                AppLogger.tag("test")
                AppLogger.debug("errorGameIds=${gameIdList}")

                // Mark failed orders with error message
                val failedIter = betList.listIterator()

                while (failedIter.hasNext()) {

                    val failedItem = failedIter.next()

                    // An order counts as failed if either its mainline or its mainlineValue is in
                    // the error list. Other orders are left untouched.
                    if (!gameIdList.contains(failedItem.handicapItem.mainline) && !gameIdList.contains(
                            failedItem.handicapItem.mainlineValue
                        )
                    ) {
                        continue
                    }

                    // Set error message on failed order
                    failedItem.setErrorMessage(message)
                }
                // On error the list is kept intact, so the failed orders can be edited and sent
                // again.
                vm.updateSubmitState()

            } else {

                // Success: clear betting list
                betList.clear()
                // Both lists are cleared together so they stay in step.
                BettingViewModel.sharedOrders.clear()
                vm.updateSubmitState()
            }
        }.onFailure { error ->
            // Show the error and refresh the submit state
            ToastUtils.showError(error)
            vm.updateSubmitState()
        }

        vm.isOrderReady.value = betList.isEmpty()
        betLoading.value = false
    }
}
