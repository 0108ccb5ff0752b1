package app.api.request

/** The member's withdrawal accounts (WalletApi: bank cards, Alipay, virtual currency). */
typealias AccountApi = app.api.request.WalletApi
