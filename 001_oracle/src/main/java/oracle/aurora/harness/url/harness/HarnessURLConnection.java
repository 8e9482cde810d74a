/*
 * Opens a harness URL by splitting its path into a kind, a location and a name. It looks the name
 * up through EnvironmentSpecific.lookupIUHandle and streams from the returned handle. Parsing and
 * lookup run once per connection, on the first connect or getInputStream.
 */
package oracle.aurora.harness.url.harness;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import oracle.aurora.vm.EnvironmentSpecific;
import oracle.aurora.vm.IUHandle;

/**
 * HarnessURLConnection handles harness-specific URLs.
 * @see java.net.URL
 *
 * The URL path names a kind (class, source or resource), a location
 * (schema, resolver or system) and the name to look up.
**/
public class HarnessURLConnection extends URLConnection {

  String name;
  IUHandle handle;
  int kind;
  boolean connected;

  HarnessURLConnection(URL u) {
    super(u);
  }
  public void connect() throws IOException {
    if( !connected ) {
      // If parsing throws, connected stays false and the next call parses again.
      parsePath(getURL().getFile());
      handle = EnvironmentSpecific.lookupIUHandle(name, kind, null);
      connected = true;
    }
  }
  public InputStream getInputStream() throws IOException {
    connect();
    // A null handle from the lookup is reported as a MalformedURLException.
    if( handle == null ) throw exception("lookup failed");
    return( handle.inputStream() );
  }
  private void parsePath(String p) throws IOException {
    Parser x = new Parser(p);

    // note '/' prefix ignored by parser
    x.next();
    // Kind codes passed to the lookup: class is 2, source 1, resource 3.
    if( "class".equals(x.get()) )
      kind = 2;
    else if( "source".equals(x.get()) )
      kind = 1;
    else if( "resource".equals(x.get()) )
      kind = 3;
    else
      throw exception(x.get() + " not a recognized kind");

    // note '/' prefix ignored by parser
    x.next();
    // For schema and resolver, the following component is consumed and dropped, so
    // "/class/schema/oracle/Blah" yields the name "Blah".
    if( "schema".equals(x.get()) )
      x.next();
    else if( "resolver".equals(x.get()) )
      x.next();
    else if( "system".equals(x.get()) ) {
      // System takes no extra component, so "/resource/system/a/b.txt" yields "a/b.txt".
      if( kind != 3 )
        throw exception("system allowed only for resources");
    }
    else
      throw exception(x.get() + " is not a recognized location");

    // note '/' prefix ignored by parser
    x.next();
    name = x.remaining();
  }
  IOException exception(String msg) {
    return(new MalformedURLException(msg));
  }
  IOException exception(Exception e, String msg) {
    return(new MalformedURLException("exception " + e.toString()
                                     + " while " + msg));
  }
  /**
   * Walks the path one component at a time. xBegin and xEnd bound the current component, and part
   * caches its text until the next call to next.
   */
  class Parser {
    int xBegin = -1;
    int xEnd = -1;
    String path, part;

    Parser(String path) {
      this.path = path;
    }
    void next() throws IOException {
      xBegin = xEnd + 1;
      // Running past the end, as with "/class/schema/x", throws instead of returning an empty
      // component.
      if( xBegin >= path.length() ) throw exception("not enough components in path");
      while( xBegin < path.length() && path.charAt(xBegin) == '/' ) ++xBegin;
      xEnd = path.indexOf('/', xBegin);
      if( xEnd < 0 ) xEnd = path.length();
      part = null;
    }
    String get() {
      if( part == null ) part = path.substring(xBegin, xEnd);
      return(part);
    }
    String remaining() {
      String r = path.substring(xBegin);
      xBegin = path.length();
      xEnd = path.length();
      return(r);
    }
  }
}
