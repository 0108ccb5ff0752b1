/*
 * Sorts ball types so any with code "OP" come after all others.
 */
package lannefen

import com.dravitro.business.sport.api.cr.BallType

class BallTypeComparator : Comparator<BallType> {
    override fun compare(p0: BallType, p1: BallType): Int {
        return (p0.code == "OP").compareTo(p1.code == "OP")
    }
}
