/*
 * Opens or adopts a socket and wraps its two streams in buffers, filling in a missing URL port
 * from a static protocol-to-port table that starts with http on 80. A static counter rises in init
 * and falls in close to report how many connections are open.
 */
package oracle.aurora.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.util.Hashtable;

public class SocketConnection
{
  protected Socket socket;
  protected BufferedInputStream instream;
  protected BufferedOutputStream outstream;
  protected static Hashtable defaultPorts = new Hashtable();
  static int nOpen;
  
  static
  {
    addDefaultPort("http", 80);
  }
  





  public static int getDefaultPort (String protocol)
  {
    Integer ip = (Integer)defaultPorts.get(protocol);
    // Returns -1, the same marker URL.getPort uses, when no default is registered for the
    // protocol.
    return ip == null ? -1 : ip.intValue();
  }
  
  public static void addDefaultPort(String protocol, int port) {
    defaultPorts.put(protocol, new Integer(port));
  }
  
  public SocketConnection (URL url, int timeout)
    throws IOException
  {
    int port = url.getPort();
    if (port == -1) {
      port = getDefaultPort(url.getProtocol());
      if (port == -1) {
        throw new IOException("No port or default given for protocol: " + url.getProtocol());
      }
    }
    init(new Socket(url.getHost(), port), timeout);
  }
  
  public SocketConnection(Socket s, int timeout)
    throws IOException
  {
    init(s, timeout);
  }
  
  protected void init(Socket s, int timeout)
    throws IOException
  {
    nOpen += 1;
    socket = s;
    // Passing -1 leaves the socket's read timeout unchanged.
    if (timeout != -1) {
      socket.setSoTimeout(timeout);
    }
    instream = new BufferedInputStream(socket.getInputStream());
    outstream = new BufferedOutputStream(socket.getOutputStream());
  }
  
  public InputStream getInputStream() {
    return this.instream;
  }
  
  public OutputStream getOutputStream() {
    return this.outstream;
  }
  
  public void flush()
    throws IOException
  {
    this.outstream.flush();
  }
  
  public static int nOpenSockets() {
    return nOpen;
  }
  
  public void close()
    throws IOException
  {
    // Flushing first sends any buffered output before the socket is closed.
    flush();
    this.socket.close();
    instream = null;
    outstream = null;
    nOpen -= 1;
  }
  
  public Socket getSocket() { return this.socket;
  }
}
