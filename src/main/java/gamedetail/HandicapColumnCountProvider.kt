/*
 * Three items always give 3 columns. Otherwise the answer is 3 only when
 * OddsUtils.threeColumnPlayTypes for the game's gameType contains the play's playType, so two
 * items with an unlisted play type give 2.
 */
package gamedetail

import com.dravitro.business.sport.bean.GameBean
import com.dravitro.business.sport.bean.HandicapPlayBean
import odds.OddsUtils

/** Number of odds columns for a play: 3 or 2. */
class HandicapColumnCountProvider(
    @JvmField val `$play`: HandicapPlayBean,
    @JvmField val `$game`: GameBean
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        val playBean = `$play`
        if (playBean.items.size == 3) {
            return 3
        }
        val gameType = `$game`.gameType
        val gameTypeList = OddsUtils.threeColumnPlayTypes(gameType)
        return if (gameTypeList.contains(playBean.playType)) 3 else 2
    }
}
