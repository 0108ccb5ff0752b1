package app.deposit2

/**
 * Which deposit activity a page serves: the first deposit (activity type 1, firstDeposit/ paths)
 * or a renewal deposit (type 2, continue/ paths). The pieces of app/deposit2 name it
 * ConnectionListener, FormType and NavigationAction.
 */
enum class DepositType { FIRST_DEPOSIT, RENEWAL_DEPOSIT }

typealias ConnectionListener = DepositType
typealias FormType = DepositType
typealias NavigationAction = DepositType
