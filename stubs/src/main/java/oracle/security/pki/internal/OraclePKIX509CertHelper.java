// Stand-in for the database maker's wallet kit: reads Base64 certificates and PKCS#7 messages between markers.
package oracle.security.pki.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Base64;
import java.util.Vector;

import oracle.security.crypto.cert.PKCS7;
import oracle.security.crypto.cert.X509;

public class OraclePKIX509CertHelper
{
  public static X509 readB64X509CertFrom(Reader in) throws IOException
  {
    return new X509(readB64(in));
  }

  public static Vector readB64X509PKCS7From(Reader in) throws IOException
  {
    return new PKCS7(new java.io.ByteArrayInputStream(readB64(in))).getCertificates();
  }

  /** The bytes of the Base64 text between the first BEGIN marker and its END marker. */
  private static byte[] readB64(Reader in) throws IOException
  {
    StringBuilder text = new StringBuilder();
    char[] buf = new char[4096];
    for (int n; (n = in.read(buf)) > 0; )
      text.append(buf, 0, n);
    String s = text.toString();
    int begin = s.indexOf("-----BEGIN ");
    int end = s.indexOf("-----END ");
    if (begin < 0 || end < begin)
      throw new IOException("No Base64 block between markers");
    String body = s.substring(s.indexOf("-----", begin + 11) + 5, end).replaceAll("\\s", "");
    try {
      return Base64.getDecoder().decode(body);
    }
    catch (IllegalArgumentException e) {
      throw new IOException("Bad Base64 data", e);
    }
  }
}
