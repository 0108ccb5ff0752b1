/*
 * Rebuilds an ExoPlayer MediaMetadata from a Bundle by copying each known key into a
 * MediaMetadata.Builder and constructing the result from it. Text fields, artwork bytes, the URI
 * and extras are read whether or not their key exists, so absent ones come out null. Numeric,
 * boolean and rating fields are set only when their key is present, so absent ones keep the
 * builder's defaults. The same object also serves as a ListenerSet event and offers a small string
 * helper.
 */
package app.compose;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;

import g8.ListenerSet;

public final class MediaMetadataBundleReader implements Bundleable.Creator, ListenerSet.Event {
   /**
    * Returns text unchanged; capacity only presizes the buffer, and a negative capacity throws
    * NegativeArraySizeException. For capacity 4 and "abcdef", the buffer grows and "abcdef" is
    * returned.
    */
   public static String concat(int capacity, String text) {
      StringBuilder builder = new StringBuilder(capacity);
      builder.append(text);
      return builder.toString();
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      MediaMetadata.Builder builder = new MediaMetadata.Builder();
      builder.a = bundle.getCharSequence(MediaMetadata.J);
      builder.b = bundle.getCharSequence(MediaMetadata.K);
      builder.c = bundle.getCharSequence(MediaMetadata.L);
      builder.d = bundle.getCharSequence(MediaMetadata.M);
      builder.e = bundle.getCharSequence(MediaMetadata.N);
      builder.f = bundle.getCharSequence(MediaMetadata.O);
      builder.g = bundle.getCharSequence(MediaMetadata.P);
      byte[] artworkData = bundle.getByteArray(MediaMetadata.S);
      String artworkTypeKey = MediaMetadata.p0;
      // getInt would yield 0 for a missing key, so presence is checked first to keep null for an
      // absent artwork type.
      Integer artworkDataType;
      if (bundle.containsKey(artworkTypeKey)) {
         artworkDataType = bundle.getInt(artworkTypeKey);
      } else {
         artworkDataType = null;
      }

      byte[] artworkCopy;
      if (artworkData != null) {
         // The bytes are cloned so that later changes to the bundle's array cannot alter the
         // metadata.
         artworkCopy = (byte[])artworkData.clone();
      } else {
         artworkCopy = null;
      }

      builder.j = artworkCopy;
      builder.k = artworkDataType;
      // A missing URI key leaves this field null.
      builder.l = (Uri)bundle.getParcelable(MediaMetadata.T);
      builder.x = bundle.getCharSequence(MediaMetadata.i0);
      builder.y = bundle.getCharSequence(MediaMetadata.j0);
      builder.z = bundle.getCharSequence(MediaMetadata.k0);
      builder.C = bundle.getCharSequence(MediaMetadata.n0);
      builder.D = bundle.getCharSequence(MediaMetadata.o0);
      builder.E = bundle.getCharSequence(MediaMetadata.q0);
      builder.G = bundle.getBundle(MediaMetadata.t0);
      String key = MediaMetadata.Q;
      // A rating is decoded only when its key exists and holds a non-null Bundle; otherwise the
      // builder field is left as it was.
      if (bundle.containsKey(key)) {
         Bundle ratingBundle = bundle.getBundle(key);
         if (ratingBundle != null) {
            builder.h = (Rating)Rating.b.fromBundle(ratingBundle);
         }
      }

      key = MediaMetadata.R;
      if (bundle.containsKey(key)) {
         Bundle ratingBundle = bundle.getBundle(key);
         if (ratingBundle != null) {
            builder.i = (Rating)Rating.b.fromBundle(ratingBundle);
         }
      }

      // The remaining int and boolean fields all follow one pattern: a field is written only if
      // its key is present. Without that check, getInt and getBoolean would return 0 or false and
      // overwrite the builder's default with a value that was never stored.
      key = MediaMetadata.U;
      if (bundle.containsKey(key)) {
         builder.m = bundle.getInt(key);
      }

      key = MediaMetadata.V;
      if (bundle.containsKey(key)) {
         builder.n = bundle.getInt(key);
      }

      key = MediaMetadata.W;
      if (bundle.containsKey(key)) {
         builder.o = bundle.getInt(key);
      }

      key = MediaMetadata.s0;
      if (bundle.containsKey(key)) {
         builder.p = bundle.getBoolean(key);
      }

      key = MediaMetadata.X;
      if (bundle.containsKey(key)) {
         builder.q = bundle.getBoolean(key);
      }

      key = MediaMetadata.Y;
      if (bundle.containsKey(key)) {
         builder.r = bundle.getInt(key);
      }

      key = MediaMetadata.Z;
      if (bundle.containsKey(key)) {
         builder.s = bundle.getInt(key);
      }

      key = MediaMetadata.e0;
      if (bundle.containsKey(key)) {
         builder.t = bundle.getInt(key);
      }

      key = MediaMetadata.f0;
      if (bundle.containsKey(key)) {
         builder.u = bundle.getInt(key);
      }

      key = MediaMetadata.g0;
      if (bundle.containsKey(key)) {
         builder.v = bundle.getInt(key);
      }

      key = MediaMetadata.h0;
      if (bundle.containsKey(key)) {
         builder.w = bundle.getInt(key);
      }

      key = MediaMetadata.l0;
      if (bundle.containsKey(key)) {
         builder.A = bundle.getInt(key);
      }

      key = MediaMetadata.m0;
      if (bundle.containsKey(key)) {
         builder.B = bundle.getInt(key);
      }

      key = MediaMetadata.r0;
      if (bundle.containsKey(key)) {
         builder.F = bundle.getInt(key);
      }

      return new MediaMetadata(builder);
   }

   @Override
   public void invoke(Object listener) {
      // The event only checks the listener's type; it notifies nothing.
      ((o6.b_2)listener).getClass();
   }
}
