/*
 * Returns a new AudioFocusRequest.Builder seeded from an existing request's settings.
 */
package app.compose;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestHelper {
   public static AudioFocusRequest.Builder builderFrom(AudioFocusRequest request) {
      return new AudioFocusRequest.Builder(request);
   }
}
