package oracle.sqlnet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Data read from the connection, out of its data packets. What was written and not yet sent is
 * flushed before a packet is waited for; a data packet flagged as the end ends the stream, a
 * marker packet (break or reset) interrupts the read.
 */
public class SQLnetBufferedInputStream extends InputStream implements SQLnetDef
{
  private final SQLnetInputStream in;
  private final SQLnetBufferedOutputStream out;
  private final byte[] packet;
  private int pos = 0;
  private int end = 0;
  private boolean eof = false;

  SQLnetBufferedInputStream(SQLnetInputStream in, SQLnetBufferedOutputStream out, int sduSize)
  {
    this.in = in;
    this.out = out;
    this.packet = new byte[Math.max(sduSize, 8208)];
  }

  private boolean fill() throws IOException
  {
    while (pos == end)
    {
      if (eof)
        return false;
      out.flush();
      int l = in.readPacket(packet);
      if (packet[4] == NSPTMK)
        throw new IOException("Interrupted by a marker packet");
      if (packet[4] != NSPTDA)
        throw new IOException("Unexpected Packet. Type = " + packet[4]);
      int flags = ((packet[8] & 0xff) << 8) | (packet[9] & 0xff);
      eof = (flags & NSPDAFEOF) != 0;
      pos = NSPDADAT;
      end = l;
    }
    return true;
  }

  public synchronized int read() throws IOException
  {
    return fill() ? packet[pos++] & 0xff : -1;
  }

  public synchronized int read(byte[] b, int off, int len) throws IOException
  {
    if (len == 0)
      return 0;
    if (!fill())
      return -1;
    int n = Math.min(len, end - pos);
    System.arraycopy(packet, pos, b, off, n);
    pos += n;
    return n;
  }

  public synchronized int available()
  {
    return end - pos;
  }
}
