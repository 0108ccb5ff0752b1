package app.util2

import app.api.request.VipApiService
import com.dravitro.business.activity.selvoto.ActivityPageConfigResponse

// DataUtils' page-activity calls, kept apart so the file helpers build before VipApiService does.
/** A guess on the paged activity [first]: the option [second]. */
suspend fun DataUtils.fetch(first: Int, second: Int): Result<ActivityPageConfigResponse> =
    VipApiService.placeGuessBet(first, second)

/** The paged activity [id]'s page. */
suspend fun DataUtils.fetchById(id: Int): Result<ActivityPageConfigResponse> =
    VipApiService.getPageActivityConfig(id)

/** An application to the paged activity [first]'s tab [second]. */
suspend fun DataUtils.submit(first: Int, second: Int): Result<ActivityPageConfigResponse> =
    VipApiService.applyPageBet(first, second)
