/*
 * Decides whether a TLS session matches a hostname by passing both to the platform's default HTTPS
 * hostname verifier and returning its answer unchanged.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {

	@Override
	public boolean verify(final String s, final SSLSession sslSession) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
	}

}
