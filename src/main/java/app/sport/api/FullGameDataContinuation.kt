/*
 * Calls loadFullGame with the stored game, season and venue ids and casts the result to GameBean;
 * any exception or failed cast becomes a failed Result.
 */
package app.sport.api

import com.dravitro.business.sport.bean.GameBean
import kotlinx.coroutines.CoroutineScope

class FullGameDataContinuation(
    private val gameId: String,
    private val seasonId: String?,
    private val venueId: String?
) : suspend (CoroutineScope) -> Result<GameBean> {

    override suspend fun invoke(scope: CoroutineScope): Result<GameBean> {
        return runCatching {
            loadFullGame(this.gameId, this.seasonId, this.venueId) as GameBean
        }
    }
}
