// Stand-in for the app's backend (a game's server, not rebuilt here), written from the app's callers:
// withdrawal accounts (app/api/request/WalletApi.kt list/add/delete, FinanceApi bankList; bean AccountBean).
package standin

import org.json.JSONArray
import org.json.JSONObject

private var cardSerial = 200

/** A card number as the lists show it: the last four digits only. */
fun maskNumber(number: String): String = "**** **** **** " + number.takeLast(4)

/**
 * Adds a withdrawal account of [type] (its path: bankCard, alipay, vCurrency, ...) to the member:
 * an AccountBean {id, alias, address, xs (the masked number)}; the full number stays beside it.
 * A card without a type (as another part may seed one) counts as a bank card.
 */
fun Member.addCard(type: String, alias: String, number: String, address: String = ""): JSONObject {
    val card = JSONObject().put("id", (++cardSerial).toString()).put("type", type).put("alias", alias)
        .put("address", address).put("xs", maskNumber(number)).put("number", number)
    cards.add(card)
    return card
}

/** A new account of the calling member, at most five of a type. */
private fun Call.newCard(type: String, alias: String, number: String, address: String = ""): JSONObject {
    require(member.cards.count { it.optString("type", "bankCard") == type } < 5) { "最多支持添加5个账户" }
    return member.addCard(type, alias, number, address)
}

/** The member's accounts of [type] as the lists answer them: without the full number. */
fun Member.cardsOf(type: String) = JSONArray(cards.filter { it.optString("type", "bankCard") == type }.map { c ->
    JSONObject(c.toString()).apply { remove("number"); remove("type") }
})

/** Deletes the member's account [id] of [type]; a second password, when sent, must be the member's. */
private fun Call.deleteCard(type: String): Any? {
    val id = body.opt("id")?.toString() ?: ""
    val card = member.cards.firstOrNull { it.optString("type", "bankCard") == type && it.optString("id") == id }
    require(card != null) { "账户不存在" }
    val second = str("twoPassword")
    require(second.isEmpty() || second == member.secondPassword || md5(second) == member.secondPassword) { "资金密码错误" }
    member.cards.remove(card)
    return null
}

val accountPaths: Map<String, Handler> = mapOf(
    // The banks a card may be of (BankBean {code, name, logo}).
    "$F/bankCard/bankList" to { data.list("banks.json") },
    // bankCard/queryMemberBanksInfoList: WithdrawPaths.kt (it seeds the withdraw test's card).
    // InsertBankParam {address, cardNum, code (the bank), phone, phoneCode, realName, bankType}:
    // the holder must be the member's real name, the number 16-19 digits; a phone code, when sent, must be right.
    "$F/bankCard/insertMemberBanks" to {
        val m = member
        require(str("cardNum").matches(Regex("\\d{16,19}"))) { "请输入正确的银行卡号" }
        val realName = m.profile.optString("realName")
        // A member with a real name sends it as the member info shows it (masked) or in full.
        require(realName.isEmpty() || str("realName") in setOf(realName, m.info().optString("realName"))) { "持卡人姓名与实名信息不一致" }
        if (str("phoneCode").isNotEmpty()) store.checkSmsCode(m.areaCode + m.phone, str("phoneCode"))
        val bank = data.objects("banks.json").firstOrNull { it.optString("code") == str("code") }
        val name = bank?.optString("name") ?: str("code")
        newCard("bankCard", name, str("cardNum"), str("address"))
        null
    },
    "$F/bankCard/deleteMemberBanks" to { deleteCard("bankCard") },
    "$F/alipay/list" to { member.cardsOf("alipay") },
    // WalletApi.addAlipay {alias, address (the Alipay account), imageCode (the phone code), qrUrl (the
    // uploaded receiving QR image)}.
    "$F/alipay/add" to {
        require(str("qrUrl").isNotEmpty()) { "请上传支付宝收款二维码" }
        require(str("address").matches(Regex("^1\\d{10}$|^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$"))) { "请输入正确的支付宝账号" }
        store.checkSmsCode(member.areaCode + member.phone, str("imageCode"))
        newCard("alipay", str("alias"), str("address"), str("address")).put("qrUrl", str("qrUrl"))
        null
    },
    "$F/alipay/delete" to { deleteCard("alipay") },
    // vCurrency/list: UsdtWithdrawPaths.kt (the USDT addresses, VirtualCardBean).
    // The protocols a wallet may be of (ProtocolBean {protocol, name}).
    "$F/vCurrency/protocolList" to {
        JSONArray(listOf("0" to "TRC20", "1" to "ERC20").map { (p, n) -> JSONObject().put("protocol", p).put("name", n) })
    },
    // InsertVirtualCardParam {address, alias, imageCode (the phone code), phone, protocol}: a new USDT
    // address account, at most five; a TRC20 address is T and 33 more characters.
    "$F/vCurrency/add" to {
        val accounts = usdtWallet().virtualAccounts
        require(accounts.size < 5) { "最多支持添加5个账户" }
        require(str("protocol") != "0" || str("address").matches(Regex("T\\w{33}"))) { "您的虚拟币地址与协议不对应，请再次检查" }
        store.checkSmsCode(member.areaCode + member.phone, str("imageCode"))
        accounts += JSONObject().put("id", (++cardSerial).toString()).put("alias", str("alias")).put("address", str("address"))
            .put("protocol", str("protocol")).put("isCanWithdraw", 1).put("xsS10", maskNumber(str("address")))
        null
    },
    "$F/vCurrency/delete" to {
        val accounts = usdtWallet().virtualAccounts
        val second = str("twoPassword")
        require(second.isEmpty() || second == member.secondPassword || md5(second) == member.secondPassword) { "资金密码错误" }
        require(accounts.removeIf { it.optString("id") == body.opt("id")?.toString() }) { "账户不存在" }
        null
    },
    "$F/huiwang/list" to { member.cardsOf("huiwang") },
    // WalletApi.addHuiwangAccount: alias, address, the huiwang phone (digits), its area code and account
    // id; imageCode is the code sent to the member's phone.
    "$F/huiwang/add" to {
        require(str("huiwangPhone").matches(Regex("\\d{6,15}"))) { "请输入正确的手机号码" }
        store.checkSmsCode(member.areaCode + member.phone, str("imageCode"))
        newCard("huiwang", str("alias"), str("address"), str("address")).put("huiwangPhone", str("huiwangPhone"))
            .put("huiwangPhoneCode", str("huiwangPhoneCode")).put("huiwangAccountId", str("huiwangAccountId"))
        null
    },
    "$F/huiwang/delete" to { deleteCard("huiwang") },
)
