/*
 * Checks a hostname against an SSL session with the platform's default HttpsURLConnection
 * verifier, and answers false outright when either argument is null.
 */
package app.compose;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      if (hostname == null || session == null) {
         return false;
      }

      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
