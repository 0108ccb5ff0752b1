/*
 * Turns a league click callback into an index function that passes items[index] to onItemClick and
 * returns "league".
 */
package app.sport.gamelist

import app.ui.bonus.MiscAction

class LeagueItemClickHandler(val onItemClick:MiscAction, val items:List<LeagueCategory>): (Int) -> String {

    override fun invoke(index: Int): String {
        val league = items[index]
        onItemClick(league)
        return "league"
    }
}
