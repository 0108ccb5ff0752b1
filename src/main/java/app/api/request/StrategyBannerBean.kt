package app.api.request

/** A betting-strategy banner of the sportsbook home: its picture and where a tap leads. */
data class StrategyBannerBean(val id: String = "", val title: String = "", val imgUrl: String = "", val linkUrl: String = "")
