/*
 * Builds an SSL socket factory, trust managers and a hostname verifier from the platform defaults,
 * wrapping checked failures in RuntimeException.
 */
package com.ralsatix.app.net;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SSLSocketClient {

  public static SSLSocketFactory createSslSocketFactory() {
    try {
      SSLContext sc = SSLContext.getInstance("SSL");
      sc.init(null, createTrustManagers(), new SecureRandom());
      return sc.getSocketFactory();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  // 使用系统默认的主机名校验
  public static HostnameVerifier createHostnameVerifier() {
    return HttpsURLConnection.getDefaultHostnameVerifier();
  }

  // 使用系统默认的证书校验
  public static TrustManager[] createTrustManagers() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore makes the factory use the system's default trusted certificates, so
      // createSslSocketFactory checks servers against that same store.
      factory.init((KeyStore) null);
      return factory.getTrustManagers();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
