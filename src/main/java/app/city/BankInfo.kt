package app.city

/** A bank of the bank picker (com.dravitro.bean.BankBean). */
typealias BankInfo = com.dravitro.bean.BankBean
