package app.vip.state

/**
 * Plain holder for one tips line: index, title, content and footer text.
 */
data class VipTipsLineBean(
    val index:Int,
    val title:String,
    val content:String,
    val footer:String
)
