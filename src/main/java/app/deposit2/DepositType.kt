package app.deposit2

/**
 * Which deposit activity a page serves: the first deposit (activity type 1, firstDeposit/ paths)
 * or a renewal deposit (type 2, continue/ paths). Some pieces of app/deposit2 name it FormType.
 */
enum class DepositType { FIRST_DEPOSIT, RENEWAL_DEPOSIT }

typealias FormType = DepositType
