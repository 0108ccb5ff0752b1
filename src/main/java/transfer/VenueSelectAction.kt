package transfer

import com.dravitro.bean.VenueGameBean
import app.loader.d_2
import yh.f_2
import yh.j_2
import descriptors.resolve.d0_2
import descriptors.resolve.u_2

/**
 * Kind 0 applies a venue choice to a TransferVm. Any other kind treats target as j_2 and venue as
 * d_2.
 */
class VenueSelectAction(val target: Any, val kind: Int, val venue: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
        val vi = target as TransferVm
        val venueItem = venue as VenueGameBean
        // While isConfirmVisible is set, the choice goes to the outgoing side; otherwise it goes
        // to the incoming side. A "-1000" venue already on the other side is swapped or moved, so
        // it never ends up on both sides.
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
        // The picker closes after every choice.
        vi.isPinVisible.value = false
        Unit
    }
        else -> {
        val bi = target as j_2
        val container = bi.g().a
        val typeKey = f_2.h
        val typeToken = bi.g().a
        val payload = venue as d_2
        u_2.c(container, typeKey, d0_2(payload, typeToken)).v()
    }
    }
}
