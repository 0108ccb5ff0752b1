/*
 * Loads one sponsor's video and cover image and holds the playback state for its screen. Building
 * the view model starts a fetch in viewModelScope. On success, the first content of the first
 * space supplies the video URL, written into sponsorState's contentState, and its image URL,
 * copied into the UI StateFlow as coverUrl. The playback methods act on sponsorState.player only
 * when it is non-null, and release() clears it. ViewModelFactory is needed because the constructor
 * takes the sponsor id.
 */
package app.intro

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.request.SponsorContentApi
import app.dispatch.VideoContent
import app.dispatch.VideoState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 赞助商VM
 */
@SuppressLint("DefaultLocale")
class OfficialSponsorViewModel (private val sponsorId: Int) : ViewModel() {
    val isLoading = mutableStateOf(true)
    val totalDuration = mutableStateOf(0f)
    val currentTime = mutableStateOf(0L)
    private val _rotationFlow = MutableStateFlow(true)
    private val _uiStateFlow = MutableStateFlow(OfficialSponsorUiState())
    val uiState: StateFlow<OfficialSponsorUiState> = _uiStateFlow.asStateFlow()
    /**
     * Starts with an empty URL. loadSponsorContent later swaps in VideoContent(url) with only url
     * given, so isRepeatPlay and hasVolume then take VideoContent's own defaults.
     */
    val sponsorState = VideoState(VideoContent("", refer = hashMapOf(), hasVolume = false, isRepeatPlay = true))
    val state get() = sponsorState
    val uiStateFlow get() = _uiStateFlow

    /** A tap on the video shows its controls (the screen hides them again after five seconds). */
    fun onVideoClick() { isLoading.value = true }

    /** Pauses the video while [playing], else plays it. */
    fun togglePlay(playing: Boolean) { sponsorState.player?.run { if (playing) pause() else play() } }

    /** The screen is gone: the player stops for good. */
    fun release() { sponsorState.player?.release(); sponsorState.player = null }


    /**
     * Runs at construction, so the fetch starts before any screen asks for it, and the coroutine
     * is cancelled if the view model is cleared first.
     */
    init {
        // 初始化时获取内容数据
        viewModelScope.launch {
            loadSponsorContent()
        }
    }


    companion object {
        /** 毫秒 转换成 分秒*/
        fun formatDuration(millis: Long): String {
            // Integer division drops leftover milliseconds, and minutes are not capped at 60:
            // 125000 ms gives "02:05", and 3725000 ms gives "62:05".
            val totalSeconds = millis / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
    }

    /**
     * 获取赞助商内容
     */
    private suspend fun loadSponsorContent() {
        SponsorContentApi.fetchSponsorContent(sponsorId.toString())
            .onSuccess { data ->
                val hereSource = data.spaces
                    ?.let { hereSources -> hereSources.firstOrNull() }
                    ?.let { hereSource -> hereSource.contents.firstOrNull() }
                // Empty when spaces is null or has no entries, or when the first space has no
                // contents.
                val sponsorContentManyDetails = hereSource?.videoUrl ?: ""
                sponsorState.contentState.value = VideoContent(url = sponsorContentManyDetails)
                // 更新UI状态
                _uiStateFlow.update {
                    // This reads the same first entry as the video source, but takes its imageUrl
                    // as the cover image instead of videoUrl.
                    val spaceImageOne = data.spaces?.let { hs ->
                        hs.firstOrNull()?.let { hs1 -> hs1.contents.firstOrNull() }
                    }
                    val spaceImageOneAddress = spaceImageOne?.imageUrl ?: ""
                    it.copy(coverUrl = spaceImageOneAddress)
                }
            }
            .onFailure {
                Log.d("","")
            }
    }

    /**
     * 视图模型 工厂，传参使用
     */
    class ViewModelFactory(private val sponsorId: Int) :  ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this class whatever modelClass asks for, which is why the cast is unchecked.
            return OfficialSponsorViewModel(sponsorId) as T
        }
    }
}
