package app.api.request

/** The wallet calls (com.dravitro.api.FinanceApi). */
typealias FinanceApi = com.dravitro.api.FinanceApi
