package api

/** The wallet calls (com.dravitro.api.FinanceApi). */
typealias FinanceApi = com.dravitro.api.FinanceApi
