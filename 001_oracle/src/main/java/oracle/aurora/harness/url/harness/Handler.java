package oracle.aurora.harness.url.harness;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The protocol handler for harness-specific URLs.
 *
 * A test of harness URLs might look like:
 *   Handler h = new Handler();
 *   URL u = new URL("harness", "hostname", -1, "class/schema/oracle/Blah", h);
 *   InputStream istream = u.openConnection().getInputStream();
 * which can then be copied to an output stream for examination.
 *
**/
public class Handler extends URLStreamHandler {
  protected URLConnection openConnection(URL u)
  throws IOException {
    // Any protocol other than "harness" is rejected as malformed.
    if( !"harness".equals(u.getProtocol()) )
      throw new MalformedURLException("wrong protocol " + u.getProtocol());
    URLConnection conn = new HarnessURLConnection(u);
    return(conn);
  }

  public static void main(String[] argv) throws Exception {
    // argv[0] is a system resource name. Its URL is printed, and then its bytes are dumped in hex.
    URL r = ClassLoader.getSystemResource(argv[0]);
    System.out.println("getResource " + argv[0] + " = " + r);
    InputStream in = r.openConnection().getInputStream();
    try {
      copy("from url", in);
    } finally {
      in.close();
    }
  }
  private static void copy(String msg, InputStream in) throws IOException {
    System.out.println(msg);
    int count = 0;
    StringBuffer buf = new StringBuffer();
    for(int c = in.read(); c != -1; c = in.read()) {
      // Bytes are printed without zero padding, so 0x05 shows as "5" and 0xff as "ff".
      buf.append( Integer.toHexString(c&0xff) );
      buf.append(" ");
      // Output is flushed every 16 bytes. For example, 20 bytes print as one line of 16 and then a
      // line of 4.
      if( ++count % 16 == 0 ) {
        System.out.println(buf.toString());
        buf.setLength(0);
      }
    }
    // This prints the partial last line. If the count is a multiple of 16, it prints an empty
    // line.
    System.out.println(buf.toString());
    System.out.println(count + " bytes");
  }
}
