package repository

import com.dravitro.api.FinanceApi
import com.dravitro.api.GameApi
import com.dravitro.bean.VenueGameBean
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** The transfer page's venues and their balances. */
object WalletRepository {
    /** One venue's balance (by its code). */
    suspend fun getVenueBalance(venueId: String): Result<Double> = FinanceApi.getVenueBalance(venueId)

    /** The venues, each with the member's balance in it (a venue whose balance fails keeps 0). */
    suspend fun getAllVenueBalances(): Result<List<VenueGameBean>> = GameApi.queryAppList().map { list ->
        // Asked all at once.
        coroutineScope {
            list.map { venue -> async { venue.also { v -> getVenueBalance(v.enName).onSuccess { v.balance = it } } } }.awaitAll()
        }
    }
}
