package app.sport.api

import com.dravitro.api.moshi
import com.dravitro.business.sport.api.cr.CashoutAmountParam
import com.dravitro.business.sport.api.cr.CashoutParam
import com.dravitro.business.sport.api.cr.CashoutResult
import com.dravitro.business.sport.api.cr.MemWagerParam
import com.dravitro.business.sport.api.cr.SettleItem
import com.squareup.moshi.Types
import org.json.JSONObject

/** The member's sport bets and their cash-out, through the venue resource. */
object SportRecords {
    /** MemWager: a page of the member's bets ("wagers"). */
    suspend fun postMemWagerRequest(param: MemWagerParam): Result<List<SettleItem>> = runCatching {
        val list = JSONObject(VenueResource.call("MemWager", VenueResource.fields(param)).ifBlank { "{}" }).optJSONArray("wagers")?.toString() ?: "[]"
        moshi.adapter<List<SettleItem>>(Types.newParameterizedType(List::class.java, SettleItem::class.java)).fromJson(list).orEmpty()
    }

    /** getCashoutAmount: the amount a bet could be cashed out for now ("" when it cannot). */
    suspend fun requestCashoutAmount(param: CashoutAmountParam): Result<String> = runCatching {
        JSONObject(VenueResource.call("getCashoutAmount", VenueResource.fields(param)).ifBlank { "{}" }).optString("cashoutMax")
    }

    /** cashout: cashes a bet out. */
    suspend fun requestCashout(param: CashoutParam): Result<CashoutResult> = runCatching {
        moshi.adapter(CashoutResult::class.java).fromJson(VenueResource.call("cashout", VenueResource.fields(param)).ifBlank { "{}" }) ?: CashoutResult()
    }
}
