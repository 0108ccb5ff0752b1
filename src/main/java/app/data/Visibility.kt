package app.data

/**
 * The message screen's pages: the member's own letters and the site's public notices; [msgType]
 * is the letter API's list type, [label] the page's tab.
 */
enum class Visibility(val msgType: Int, val label: String) {
    PRIVATE(2, "通知"),
    PUBLIC(1, "公告"),
}
