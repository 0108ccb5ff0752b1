/*
 * Composable that builds one ExoPlayer from a VideoState and plays the content URL, either as an
 * asset URI or as a remote source with request headers. The media source is rebuilt whenever
 * content.url differs from urlState, the URL of the previous composition. The same check later
 * hands the new source to the player, and only then is urlState updated. Lifecycle callbacks play,
 * pause and release the player. Effects apply mute, copy duration and end state, and push the
 * position every frame. A PlayerView without controls shows the video, with a tinted icon when the
 * content has sound.
 */
package app.dispatch

import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout

import app.lifecycle2.ExoPlayerHelper
import app.compose.ComposeHelpers.LifecycleEffect
import com.mgty.eqzd.R

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

@Composable
fun VideoPlayer(
    state: VideoState, // 播放器状态，用于控制播放逻辑
    modifier: Modifier // 自定义修饰符，用于设置布局样式
) {
  val context = LocalContext.current // 当前应用上下文

  // Remembered without keys, so it is built only once; later URL changes replace its value in the
  // block below instead.
  val mediaSource = remember {
    mutableStateOf(
        if (state.content.isAssetFile) {
          ExoPlayerHelper.get(context).buildMediaSource(Uri.parse(state.content.url))
        } else {
          ExoPlayerHelper.get(context).buildMediaSource(state.content.url, state.content.refer)
        })
  }

  // On the first composition urlState is still empty, so for a non-empty URL this block and the
  // one further down also run, setting the same source a second time.
  if (state.urlState.value != state.content.url) {
    mediaSource.value =
        if (state.content.isAssetFile) {
          ExoPlayerHelper.get(context).buildMediaSource(Uri.parse(state.content.url))
        } else {
          ExoPlayerHelper.get(context).buildMediaSource(state.content.url, state.content.refer)
        }
  }

  val isFirstInitPlayer = remember { mutableStateOf(true) }
  val playerError = remember { mutableStateOf<PlaybackException?>(null) }
  // Last position pushed to state, so the frame loop writes positionMs only when it changes and
  // avoids needless recompositions.
  val lastPosition = remember { mutableStateOf<Long?>(null) }

  // ExoPlayer 实例创建与配置
  val exoPlayer = remember {
    // Built once for the composable's lifetime, published to state.player, prepared and set to
    // start when ready. Fill mode and repeat mode are read only here, so later content changes to
    // them do not apply.
    ExoPlayer.Builder(context)
        .build()
        .apply {
          this.setMediaSource(mediaSource.value)
          state.player = this
          prepare()
          playWhenReady = true
          if (state.content.isFillMode) {
            // Scales the video to fill the view and crops the overflow instead of letterboxing.
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
          }
          if (state.content.isRepeatPlay) {
            repeatMode = Player.REPEAT_MODE_ONE // 单个循环播放
          }
          this.addListener(
              object : com.google.android.exoplayer2.Player.Listener {
                override fun onEvents(
                    player: com.google.android.exoplayer2.Player,
                    events: com.google.android.exoplayer2.Player.Events
                ) {
                  super.onEvents(player, events)
                  isFirstInitPlayer.value = false
                  // Runs on every batch of player events, so statusText follows the latest
                  // isPlaying value.
                  state.statusText.value = "isPlaying=${player.isPlaying}"
                }

                // Loading maps to Buffering. When loading stops the state becomes InPlaying,
                // whether or not playback is actually running.
                override fun onIsLoadingChanged(isLoading: Boolean) {
                  if (isLoading) {
                    state.state = PlayerState.BufferingState
                    state.statusText.value = "缓存中..."
                  } else {
                    state.state = PlayerState.InPlayingState
                    state.statusText.value = "isLoading=${isLoading}"
                  }
                }

                // The error is kept in playerError and the state switches to PlayError; the player
                // itself is left as it is.
                override fun onPlayerError(error: PlaybackException) {
                  playerError.value = error
                  state.state = PlayerState.PlayErrorState
                }
              })
        }
  }

  // 跟随生命周期控制播放器
  LifecycleEffect(
      onResume = { exoPlayer.play() },
      onPause = { exoPlayer.pause() },
      onDispose = { exoPlayer.release() },
  )

  // prepare together with playWhenReady restarts playback with the newly built source.
  if (state.urlState.value != state.content.url) {
    exoPlayer.setMediaSource(mediaSource.value)
    exoPlayer.prepare()
    exoPlayer.playWhenReady = true
  }
  // Set after both URL checks so they compare against the previous composition; moving this
  // earlier would keep a new URL from reaching the player.
  state.urlState.value = state.content.url

  // Keyed on isMuted, so volume is reapplied only when the flag flips; its initial value comes
  // from content.hasVolume.
  LaunchedEffect(state.isMuted.value) {
    if (state.isMuted.value) {
      exoPlayer.volume = 0f
    } else {
      exoPlayer.volume = 1f
    }
  }

  // Duration is copied only when isPrepared turns true; nothing in this function sets that flag.
  LaunchedEffect(state.isPrepared.value) {
    if (state.isPrepared.value) {
      state.durationMs.value = exoPlayer.duration
    }
  }

  // When isEnded turns true, the final position is captured and the state becomes Finished.
  LaunchedEffect(state.isEnded.value) {
    if (state.isEnded.value) {
      state.positionMs.value = exoPlayer.currentPosition
      state.state = PlayerState.FinishedState
    }
  }

  // 每帧同步播放位置
  LaunchedEffect(Unit) {
    // Loops for the composable's lifetime, suspending once per frame, and is cancelled when the
    // composable leaves composition.
    while (true) {
      withFrameMillis { }
      val position = exoPlayer.currentPosition
      if (lastPosition.value != position) {
        lastPosition.value = position
        state.positionMs.value = position
      }
    }
  }

  // UI 布局
  Box(modifier = modifier) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
      // The factory runs once, binding the view to the remembered player with its controller
      // hidden, so no built-in controls appear.
      AndroidView(factory = {
        PlayerView(context).apply {
          player = exoPlayer
          useController = false
          hideController()
        }
      }, modifier = Modifier.fillMaxSize()
      )
      Row(
          modifier = Modifier.fillMaxSize(),
          horizontalArrangement = Arrangement.End,
          verticalAlignment = Alignment.Bottom
      ) {
        // The icon only displays. It depends on content.hasVolume rather than on isMuted.
        if (state.content.hasVolume) {
          Image(
              modifier = Modifier
                  .size(30.dp)
                  .padding(8.dp),
              painter = painterResource(
                  R.drawable.voice
              ),
              contentDescription = "",
              contentScale = ContentScale.Crop,
              colorFilter = ColorFilter.tint(
                  Color.White
              )
          )
        }
      }
    }
  }
}
