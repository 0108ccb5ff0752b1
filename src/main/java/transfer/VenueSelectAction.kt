/*
 * Applies a venue pick, as a no-argument callback, to the out side or the in side of a TransferVm,
 * then hides the pin view.
 */
package transfer

import com.dravitro.bean.VenueGameBean

class VenueSelectAction(val target: Any, val kind: Int, val venue: Any) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> {
        val vi = target as TransferVm
        val venueItem = venue as VenueGameBean
        // With the confirm view visible, the pick goes to the out side. Picking "-1000" while in
        // is already "-1000" swaps out and in. Picking another venue while out is "-1000" moves
        // that old out venue to in.
        if (vi.isConfirmVisible.value) {
            if (venueItem.venueId == "-1000" && vi.inVenue.venueId == "-1000") {
                val temp = vi.outVenue
                vi.setOutVenue(vi.inVenue)
                vi.setInVenue(temp)
            } else if (venueItem.venueId != "-1000" && vi.outVenue.venueId == "-1000") {
                vi.setInVenue(vi.outVenue)
                vi.setOutVenue(venueItem)
            } else {
                vi.setOutVenue(venueItem)
            }
        } else if (venueItem.venueId == "-1000" && vi.outVenue.venueId == "-1000") {
            val temp = vi.outVenue
            vi.setOutVenue(vi.inVenue)
            vi.setInVenue(temp)
        } else if (venueItem.venueId != "-1000" && vi.inVenue.venueId == "-1000") {
            vi.setOutVenue(vi.inVenue)
            vi.setInVenue(venueItem)
        } else {
            vi.setInVenue(venueItem)
        }
        vi.isPinVisible.value = false
        Unit
    }
        // Only the venue choice (kind 0) is made here.
        else -> throw IllegalArgumentException("kind $kind")
    }
}
