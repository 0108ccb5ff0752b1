/*
 * Replaces the protocol list with the server's and reselects its first entry; on failure the
 * defaults stay.
 */
package app.wallet.virtual

import com.dravitro.api.FinanceApi
import com.dravitro.bean.ProtocolBean
import com.dravitro.bean.VirtualProtocol

suspend fun AddVirtualVm.requestProtocolsCoroutine() {
    val result = FinanceApi.getUsdtProtocol()
    result.onSuccess {
        this@requestProtocolsCoroutine.protocols.value = it
        // An empty server list falls back to selecting TRC20 while `protocols` stays empty.
        val default = it.firstOrNull()
        this@requestProtocolsCoroutine.selectedProtocol.value =
            default ?: ProtocolBean(VirtualProtocol.TRC20, "TRC20")
    }
}
