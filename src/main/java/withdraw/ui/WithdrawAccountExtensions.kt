package withdraw.ui

import com.dravitro.bean.AccountBean
import com.dravitro.business.wallet.account.AccountType

// What the withdraw pages read of an account type and an account, from the fields they have.

/** The type's name in the pages' texts ("请先绑定一个银行卡账户"). */
val AccountType.typeName: String get() = displayName

/** Keys an add / bind page sets to "SUCCESS" on the back stack entry it returns to. */
val AccountType.addResultKey: String get() = "add_$path"
val AccountType.bindResultKey: String get() = "bind_$path"

/** Types whose accounts the list call knows (every type with a list path). */
fun AccountType.isSupported(): Boolean = path.isNotEmpty()

/** The account's label (bank or wallet name), its icon, and 0 for an account that can't withdraw now. */
val AccountBean.name: String get() = alias
val AccountBean.icon: String get() = iconUrl
val AccountBean.status: Int get() = if (canWithdraw == 0) 0 else 1

/** A 汇旺 account's number. */
val AccountBean.accountNo: String get() = huiwangAccountId
