/*
 * Ties a set of plain callbacks to a LifecycleOwner for as long as this composable stays in
 * composition. Each callback is wrapped in rememberUpdatedState, and the resulting State holders
 * go to LifecycleObserverEffect. That effect is remembered and then handed to DisposableEffect,
 * keyed on the owner.
 */
package app.lifecycle2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

@Composable
fun ShowContent(
   onResume: () -> Unit = {},
   onPause: () -> Unit = {},
   onDispose: () -> Unit = {},
   content: () -> Unit,
   onStart: () -> Unit,
   onStop: () -> Unit,
   lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
   // Keep the latest callbacks without restarting the effect
   val currentOnResume = rememberUpdatedState(onResume)
   val currentOnPause = rememberUpdatedState(onPause)
   val currentOnDispose = rememberUpdatedState(onDispose)
   val currentContent = rememberUpdatedState(content)
   val currentOnStart = rememberUpdatedState(onStart)
   val currentOnStop = rememberUpdatedState(onStop)
   // The keys are the State holders, which rememberUpdatedState keeps as the same objects, so in
   // practice the effect is rebuilt only when lifecycleOwner changes.
   val effect = remember(
      currentOnResume,
      currentOnPause,
      currentOnStart,
      currentContent,
      currentOnDispose,
      currentOnStop,
      lifecycleOwner
   ) {
      LifecycleObserverEffect(
         lifecycleOwner,
         currentOnResume,
         currentOnPause,
         currentOnStart,
         currentContent,
         currentOnDispose,
         currentOnStop
      )
   }
   // A new lifecycleOwner disposes the previous effect before the new one starts.
   DisposableEffect(lifecycleOwner, effect)
}
