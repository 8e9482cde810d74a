/*
 * Opens connections for "jserver" URLs by returning a JserverURLConnection. main is a command-line
 * check: it registers the handler package, asks a URLClassLoader built on one jserver URL for a
 * resource, and prints the resource's bytes in hex.
 */
package oracle.aurora.rdbms.url.jserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Properties;

public class Handler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection( URL u)
	    throws IOException {
	// Any other protocol is rejected before a connection object is built.
	if (!"jserver".equals(u.getProtocol()))
	    throw new MalformedURLException("wrong protocol " + u.getProtocol());
            return new JserverURLConnection(u);
	}

    public static void main( String[] argv )
	    throws Exception {
	Properties properties = System.getProperties();
	// The JDK looks for <package>.<protocol>.Handler, so jserver URLs resolve to this class.
	properties.setProperty("java.protocol.handler.pkgs","oracle.aurora.rdbms.url");
	URL url = new URL(argv[0]);
	URL[] urls;
	urls = new URL[] { url };
	ClassLoader loader = new URLClassLoader(urls);
	// argv[0] is the classpath URL and argv[1] the resource name to look up.
	URL r = loader.getResource(argv[1]);
	System.out.println("getResource " + argv[0] + " = " + r);
	InputStream in = r.openConnection().getInputStream();
	try {
	    copy("from url",in);
	} finally {
	    in.close();
	}
    }

    // prints the stream as hex bytes, 16 per line
    private static void copy( String msg, InputStream in)
	    throws IOException {
	System.out.println(msg);
	int count = 0;
	StringBuffer buf = new StringBuffer();
	for (int c = in.read(); c != -1; c = in.read()) {
	    // Bytes are printed without padding, so 0x0a shows as "a".
	    buf.append(Integer.toHexString(c&0xff));
	    buf.append(" ");
	    count++;
	    if (( count % 16) == 0) {
		System.out.println(buf.toString());
		buf.setLength(0);
	    }
	}
	System.out.println(buf.toString());
	System.out.println(count + " bytes");
    }
}
