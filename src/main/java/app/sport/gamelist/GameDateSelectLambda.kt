/*
 * Zero-argument click handler that hands one fixed date bean to the given callback when invoked.
 */
package app.sport.gamelist

import com.dravitro.bean.GameDateTypeBean

internal class GameDateSelectLambda(
    private val target: (GameDateTypeBean) -> Unit,
    private val argument: GameDateTypeBean,
) : () -> Unit {
    override fun invoke() {
        target.invoke(argument)
    }
}
