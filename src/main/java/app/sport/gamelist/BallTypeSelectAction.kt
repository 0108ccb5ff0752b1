/*
 * Click callback object that, when invoked, makes its captured ball type the view model's selected
 * one.
 */
package app.sport.gamelist

import com.dravitro.business.sport.api.cr.BallType
import app.home2.SportHomeVm

class BallTypeSelectAction(private val sportHomeVm: SportHomeVm, private val ballType: BallType): () -> Unit {
    override fun invoke() {
        sportHomeVm.selectBallType(ballType)
    }
}
