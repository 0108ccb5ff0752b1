/*
 * Draws the game info bar from the view model's gameParam title and the game's home and away
 * teams. Its click handler is a ClickDispatcher built for the chat view model and held in the
 * composer between runs.
 */
package gamedetail

import chat.ChatVm
import com.dravitro.business.sport.bean.GameBean
import app.dispatch.ClickDispatcher
import sport.GameInfoBar

/** Game info bar shown inside the animated visibility block. */
class GameInfoAnimatedContent(
    @JvmField val `$vm`: GameDetailVm,
    @JvmField val `$betSelector`: ChatVm,
    @JvmField val `$game`: GameBean
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = b(scope, composer, changed)

    fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        val k = composer as androidx.compose.runtime.Composer
        val modifier = androidx.compose.foundation.layout.i.c
        val title = `$vm`.gameParam.title
        k.J(-2052518696)
        val chatVm = `$betSelector`
        val chatChanged = k.l(chatVm)
        var remembered = k.g()
        // A new ClickDispatcher(6, chatVm) is built and passed to k.C only when k.l(chatVm) is
        // true or k.g() gave t0.k_2.a_2.a. Otherwise the value from k.g() is reused.
        if (chatChanged || remembered == t0.k_2.a_2.a) {
            remembered = ClickDispatcher(6, chatVm)
            k.C(remembered)
        }
        val onClick = remembered as kotlin.jvm.functions.Function0
        k.B()
        val game = `$game`
        GameInfoBar(modifier, title, onClick, game.homeTeam, game.awayTeam, k, 6)
        return Unit
    }
}
