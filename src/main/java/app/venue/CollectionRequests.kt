/*
 * Fetches the member's favourite matches from VenueResource's getCollectionList call, with the
 * parameters turned into fields.
 */
package app.venue

import app.sport.api.VenueResource
import com.dravitro.business.sport.api.cr.GetCollectionListParam
import com.dravitro.business.sport.bean.GameBean

/** The member's favourite matches (the 收藏 tab). */
object CollectionRequests {
    /**
     * Any exception in the request becomes a failed Result.
     */
    suspend fun requestCollections(param: GetCollectionListParam): Result<List<GameBean>> =
        runCatching { VenueResource.games("getCollectionList", VenueResource.fields(param)) }
}
