package com.dravitro.bean

/** The side of an exchange: the central wallet (CNY) or the virtual-currency (USDT) wallet; [value] is what the server takes. */
enum class ExchangeType(val value: Int) {
    /** The central wallet: money leaving it is bought into USDT. */
    CenterToVirtual(1),

    /** The USDT wallet: money leaving it is sold into the central wallet. */
    VirtualToCenter(2),
}
