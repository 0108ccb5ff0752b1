/*
 * Holds the form state for adding a virtual card, extending phone verification with the bind-card
 * SMS type. Defaults are set up so every field has a value before the network answers, and
 * construction starts the fetch that replaces the protocol list.
 */
package app.wallet.virtual

import androidx.compose.runtime.mutableStateOf
import com.dravitro.bean.ProtocolBean
import com.dravitro.bean.SmsType
import com.dravitro.bean.VirtualCardTypeBean
import com.dravitro.bean.VirtualProtocol
import app.auth.PhoneVerifyVm
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddVirtualVm : PhoneVerifyVm(SmsType.BindCard) {
    val holderName = mutableStateOf("")
    val cardTypes = arrayListOf(
        VirtualCardTypeBean(
            imgUrl = "https://coinhere.io/wp-content/uploads/2020/08/Tether-USDT-icon-1.png",
            type = "usdt",
            name = "USDT"
        )
    )
    /**
     * Starting with one TRC20 entry keeps `first()` below from throwing on an empty list.
     */
    val protocols = mutableStateOf<List<ProtocolBean>>(arrayListOf(ProtocolBean(VirtualProtocol.TRC20, "TRC20")))
    val cardTypeState = mutableStateOf(cardTypes.first().type)

    /**
     * This default is taken once; later changes to `protocols` reach it only through
     * `requestProtocolsCoroutine`.
     */
    val selectedProtocol = mutableStateOf(protocols.value.first())
    val cardNumber = mutableStateOf("")
    /** The address field (the form's name for [cardNumber]). */
    val address get() = cardNumber
    fun addressInput() = cardNumber.value
    val loading = mutableStateOf(false)
    init {
        // The fetch is tied to `viewModelScope`, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            requestProtocolsCoroutine()
        }
    }
}
