package app.vip.state

/**
 * Plain holder for one tips line: title, index, content and note text.
 */
data class VipTipsLineBean(
    val title:String,
    val index:Int,
    val content:String,
    val note:String
)
