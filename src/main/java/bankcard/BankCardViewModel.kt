package bankcard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.userdata.MemberInfoState
import com.dravitro.bean.BankBean
import com.dravitro.bean.CardType

/** The bank chosen in the picker: its code (sent as the card's bank) and name. */
class BankChoice(val id: String = "", val name: String = "")

/**
 * The bank-card form (AddBankCardRoute): holder, card type, number, bank and the bank's address,
 * and which picker sheet is open. A member with a real name holds cards in that name only.
 */
class BankCardViewModel : ViewModel() {
    private val realName = MemberInfoState.memberInfo.realName
    val nameEditable = realName.isEmpty()
    var holderName by mutableStateOf(realName)
        private set
    var cardNumber by mutableStateOf("")
        private set
    val selectedCardType = mutableStateOf(CardType.DebitCard)
    val selectedBank = mutableStateOf(BankChoice())
    val bankAddress = mutableStateOf("")
    val bankPickerVisible = mutableStateOf(false)
    val addressPickerVisible = mutableStateOf(false)
    val loading = mutableStateOf(false)
    val showDialog = mutableStateOf(false)

    fun updateHolderName(name: String) { holderName = name }
    fun updateCardNumber(number: String) { cardNumber = number }

    fun openBankPicker() { bankPickerVisible.value = true }
    fun closeBankPicker() { bankPickerVisible.value = false }
    fun selectBank(bank: BankBean) {
        selectedBank.value = BankChoice(bank.code, bank.name)
        closeBankPicker()
    }

    fun openAddressPicker() { addressPickerVisible.value = true }
    fun closeAddressPicker() { addressPickerVisible.value = false }
    fun selectAddress(address: String) {
        bankAddress.value = address
        closeAddressPicker()
    }
}
