/*
 * Holds account-type pager state: the types in enum order (on A7 sites with one type repeated at
 * the third position), a balance for each type, and the number of accounts each page's list
 * reports through selectAccount. The Factory passes in the starting page index and the show-all
 * flag.
 */
package app.wallet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravitro.api.site
import com.dravitro.business.wallet.account.AccountType
import androidx.compose.runtime.mutableStateMapOf
import java.math.BigDecimal
import java.util.ArrayList
import java.util.EnumMap

class AccountTypeViewModel(val typeId: Int, val showAll: Boolean) : ViewModel() {
    class Factory(val typeId: Int, val showAll: Boolean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Unchecked cast: this factory returns an AccountTypeViewModel whatever modelClass is
            // asked for.
            return AccountTypeViewModel(typeId, showAll) as T
        }
    }

    val accountTypes = AccountType.values().toCollection(ArrayList())
    val balanceMap = mutableStateOf(EnumMap<AccountType, BigDecimal?>(AccountType::class.java))
    /** Accounts held of each type (by type name), as each page's list reports them. */
    val eventChannel = mutableStateMapOf<String, Int>()
    /**
     * Computed on each read, so it uses the list size after init. With 5 types, typeId 10 gives
     * page 4 and typeId -1 gives page 0.
     */
    val initialPage: Int get() = typeId.coerceIn(0, accountTypes.size - 1)

    fun selectAccount(type: AccountType, count: Int) {
        eventChannel[type.name] = count
    }

    init {
        if (site.isA7Site) {
            // Repeat the account type with id 1037 at the third position
            accountTypes.lastOrNull { it.id == 1037 }?.let {
                accountTypes.add(2, it)
            }
        }
    }
}
