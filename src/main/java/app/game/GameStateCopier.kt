package app.game

import com.dravitro.business.sport.bean.GameBean

/** Carries what the member changed on a listed game (expanded, collected, picked sub-game) to its reloaded copy. */
object GameStateCopier {
    fun copy(target: GameBean, source: GameBean) {
        target.isExpanded.value = source.isExpanded.value
        target.isAttachGame.value = source.isAttachGame.value
        target.selectedName = source.selectedName
    }
}
