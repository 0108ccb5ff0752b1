/*
 * Fetches activity details and deposit info from the repository with arguments 0 and null, and
 * returns its Result unchanged.
 */
package app.deposit2

import com.dravitro.business.activity.firstdeposit.ActivityDetails
import com.dravitro.business.activity.firstdeposit.DepositInfo

suspend fun getActivityDetails(repository: DepositActivityRepositoryImpl): Result<Pair<ActivityDetails, DepositInfo>> =
    repository.getActivityDetails(0, null)
