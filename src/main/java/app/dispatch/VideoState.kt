package app.dispatch

import androidx.compose.runtime.mutableStateOf

/**
 * 视频播放状态
 */
data class VideoState(
    private val videoContent: VideoContent,
) {

    /**
     * Fixed at construction and never replaced here, so content always returns the VideoContent
     * passed in.
     */
    val contentState = mutableStateOf(videoContent)

    /** The player VideoPlayer plays this state with, for the page's play/pause and release. */
    var player: com.google.android.exoplayer2.Player? = null

    /**
     * URL change, do update player`s MediaItem
     */
    val urlState = mutableStateOf("")

    /**
     * 当前播放位置(毫秒)
     */
    val positionMs = mutableStateOf(0L)

    /**
     * 是否已准备好播放
     */
    val isPrepared = mutableStateOf(false)

    /**
     * 是否播放完毕
     */
    val isEnded = mutableStateOf(false)

    /**
     * 视频总时长(毫秒)
     */
    val durationMs = mutableStateOf(0L)

    /**
     * 播放器状态
     */
    val playerState = mutableStateOf<PlayerState>(PlayerState.InitializingState)

    /**
     * 调试信息
     */
    val statusText = mutableStateOf("")

    /**
     * 组件声音状态
     */
    val isMuted = mutableStateOf(!videoContent.hasVolume)

    val content: VideoContent
        get() {
            return contentState.value
        }

    /**
     * Writes go through playerState, so composables reading it recompose. VideoPlayer's listener
     * sets it from player callbacks.
     */
    var state: PlayerState
        get() {
            return playerState.value
        }
        set(newVal) {
            playerState.value = newVal
        }
}
