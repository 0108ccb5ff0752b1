/*
 * Sealed VIP event type; its only case, LoadData, carries no payload.
 */
package app.vip.state

sealed class VipEvent {
    data object LoadData : VipEvent()

}
