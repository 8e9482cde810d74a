package oracle.sqlnet;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Data written to the connection, sent in data packets of at most the SDU: a full packet goes
 * out as soon as it is full (flagged as followed by more), the rest on flush; close sends the
 * last one flagged as the end.
 */
public class SQLnetBufferedOutputStream extends OutputStream implements SQLnetDef
{
  private final SQLnetOutputStream out;
  private final byte[] buf;
  private int pos = NSPDADAT;

  SQLnetBufferedOutputStream(SQLnetOutputStream out, int sduSize)
  {
    this.out = out;
    this.buf = new byte[sduSize];
  }

  public synchronized void write(int b) throws IOException
  {
    if (pos == buf.length)
      send(true);
    buf[pos++] = (byte)b;
  }

  public synchronized void write(byte[] b, int off, int len) throws IOException
  {
    while (len > 0)
    {
      if (pos == buf.length)
        send(true);
      int n = Math.min(len, buf.length - pos);
      System.arraycopy(b, off, buf, pos, n);
      pos += n;
      off += n;
      len -= n;
    }
  }

  private void send(boolean moreComing) throws IOException
  {
    out.write(buf, pos, moreComing);
    pos = NSPDADAT;
  }

  public synchronized void flush() throws IOException
  {
    if (pos > NSPDADAT)
      send(false);
  }

  public synchronized void close() throws IOException
  {
    out.close(buf, pos);
    pos = NSPDADAT;
  }
}
