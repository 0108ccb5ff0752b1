/*
 * Passes id, amount, addressId and price unchanged to VipApiService.joinActivity and returns its
 * Result.
 */
package app.api.request

class JoinActivityCall(private val service: VipApiService) {
   suspend operator fun invoke(id: Long, amount: Double, addressId: Long, price: Int): Result<Any?> {
      return service.joinActivity(id, amount, addressId, price)
   }
}
