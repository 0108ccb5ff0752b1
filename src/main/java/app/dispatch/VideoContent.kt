package app.dispatch

/**
 * 视频播放内容
 */
data class VideoContent(
    val url: String,  // 视频播放地址
    val refer: Map<String, String> = mapOf(),
    val hasVolume: Boolean = true, // 视频是否带声音
    val isAssetFile: Boolean = false,
    val isFillMode: Boolean = false,
    val isRepeatPlay: Boolean = false, // 视频循环往复播放
)
