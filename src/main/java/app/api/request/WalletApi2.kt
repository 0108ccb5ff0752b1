package app.api.request

/** The wallet API's other name: the calls of com.dravitro.api.FinanceApi. */
typealias WalletApi2 = com.dravitro.api.FinanceApi
