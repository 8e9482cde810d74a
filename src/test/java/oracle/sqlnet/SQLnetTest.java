/*
 * Tests the network client against a one-connection listener thread on loopback. The listener
 * reads the connect packet, then either refuses it or accepts with a fixed SDU, and then sends
 * back each data packet's payload in capitals. It stops after the packet whose byte 9 carries bit
 * 64. Packets are built here by hand: a big-endian length in bytes 0 and 1 and a type in byte 4.
 * Other tests check how the client parses connect descriptors and how it splits long connect data
 * into extra packets.
 */
package oracle.sqlnet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The network client against a listener on loopback that accepts or refuses, then echoes data in capitals. */
class SQLnetTest
{
  /**
   * The size is written big-endian into the first two bytes. For example, 34 gives 0x00, 0x22.
   */
  private static byte[] packet(int type, int size)
  {
    byte[] b = new byte[size];
    b[0] = (byte)(size >> 8);
    b[1] = (byte)size;
    b[4] = (byte)type;
    return b;
  }

  /** Serves one connection: answers the connect packet with an accept (or a refuse), then echoes data. */
  private static ServerSocket listener(boolean accept) throws IOException
  {
    // Port 0 lets the system choose a free port. The backlog of 1 is enough because only one
    // client connects.
    ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    Thread t = new Thread(() -> {
      try (Socket s = server.accept(); InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream())
      {
        SQLnetInputStream net = new SQLnetInputStream(in);
        byte[] b = new byte[4096];
        // The connect packet's content is read and ignored.
        net.readPacket(b);
        byte[] data = "(DESCRIPTION=(ERR=0))".getBytes(StandardCharsets.ISO_8859_1);
        if (!accept)
        {
          // This builds a refuse packet of type 4: the data length goes in byte 11 and the data
          // starts at byte 12.
          byte[] r = packet(4, 12 + data.length);
          r[11] = (byte)data.length;
          System.arraycopy(data, 0, r, 12, data.length);
          out.write(r);
          return;
        }
        // This builds an accept packet of type 2: the data length goes in byte 19, and byte 21
        // gives the data offset, 24.
        byte[] a = packet(2, 24 + data.length);
        a[12] = 4; a[13] = 0;                 // SDU 1024
        a[14] = (byte)0x7f; a[15] = (byte)0xff;
        a[19] = (byte)data.length;
        a[21] = 24;
        System.arraycopy(data, 0, a, 24, data.length);
        out.write(a);
        while (true)
        {
          int l = net.readPacket(b);
          // The payload starts after the 10-byte data header.
          byte[] reply = new String(b, 10, l - 10, StandardCharsets.ISO_8859_1).toUpperCase()
            .getBytes(StandardCharsets.ISO_8859_1);
          byte[] d = packet(6, 10 + reply.length);
          System.arraycopy(reply, 0, d, 10, reply.length);
          // Bit 64 in byte 9 is copied back to the client, and after that packet the listener
          // stops.
          if ((b[9] & 64) != 0)
            d[9] = 64;
          out.write(d);
          if ((b[9] & 64) != 0)
            return;
        }
      }
      catch (IOException e)
      {
        // the client has gone
      }
    });
    // As a daemon, the thread cannot keep the JVM alive if a test ends early.
    t.setDaemon(true);
    t.start();
    return server;
  }

  private static String descriptor(String protocol, int port)
  {
    return "(DESCRIPTION = (ADDRESS_LIST=(ADDRESS=(PROTOCOL=" + protocol + ")(HOST=127.0.0.1)(PORT=" + port
           + ")(SDUSIZE=1024)))(CONNECT_DATA=(SID=orcl)))";
  }

  @Test
  void connectsAndExchangesData() throws Exception
  {
    try (ServerSocket server = listener(true))
    {
      SQLnet net = new SQLnet();
      net.Connect(descriptor("tcp", server.getLocalPort()));
      assertEquals("(DESCRIPTION=(ERR=0))", net.GetConnectData());
      // This is 1800 bytes, more than the 1024-byte SDU, so it must span several packets.
      byte[] hello = "hello ".repeat(300).getBytes(StandardCharsets.ISO_8859_1);   // more than one packet
      net.GetBufferedOutputStream().write(hello);
      byte[] back = new byte[hello.length];
      InputStream in = net.GetBufferedInputStream();
      int n = 0;
      // A single read may return fewer bytes than asked for, so this loops until the buffer is
      // full.
      while (n < back.length)
        n += in.read(back, n, back.length - n);
      assertEquals("HELLO ".repeat(300), new String(back, StandardCharsets.ISO_8859_1));
      net.Disconnect();
    }
  }

  @Test
  void refusedAndInvalidConnections() throws Exception
  {
    try (ServerSocket server = listener(false))
    {
      SQLnet net = new SQLnet();
      // The upper-case protocol still reaches the listener, so it is accepted. The refusal comes
      // from the listener, and its data follows "Refused:".
      IOException e = assertThrows(IOException.class, () -> net.Connect(descriptor("TCP", server.getLocalPort())));
      assertEquals("Refused:(DESCRIPTION=(ERR=0))", e.getMessage());
      assertEquals(2, net.GetLastError());
    }
    SQLnet net = new SQLnet();
    // The protocol ipc is refused before any connection is attempted.
    assertEquals("Invalid Connect Data", assertThrows(IOException.class, () -> net.Connect(descriptor("ipc", 1))).getMessage());
    // A descriptor with unbalanced parentheses fails while it is being parsed.
    assertTrue(assertThrows(IOException.class, () -> net.Connect("(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)")).getMessage()
               .startsWith("Connect string parsing error"));
  }

  @Test
  void aHostAndPortWithoutSidIsAParseError()
  {
    // A bare host:port form without a descriptor is not accepted.
    IOException e = assertThrows(IOException.class, () -> new SQLnet().Connect("localhost:1521"));
    assertEquals("Connect string parsing error.", e.getMessage());
  }

  @Test
  void longConnectDataGoesWholeInOverflowPackets() throws Exception
  {
    // This builds 500 characters, a to z repeated. That is more than one packet's worth, so
    // overflow packets are needed.
    StringBuilder data = new StringBuilder();
    for (int i = 0; i < 500; i++)
      data.append((char)('a' + i % 26));
    ByteArrayOutputStream sent = new ByteArrayOutputStream();
    new SQLnetOutputStream(sent).writeConnectPacket(2048, 32767, data.toString());
    byte[] b = sent.toByteArray();
    StringBuilder got = new StringBuilder();
    for (int at = 34; at < b.length; )            // after the 34-byte connect header, data packets
    {
      // Each packet's length is read big-endian from its first two bytes, and its payload follows
      // the 10-byte header.
      int l = ((b[at] & 0xff) << 8) | (b[at + 1] & 0xff);
      got.append(new String(b, at + 10, l - 10, StandardCharsets.ISO_8859_1));
      at += l;
    }
    assertEquals(data.toString(), got.toString());
  }
}
