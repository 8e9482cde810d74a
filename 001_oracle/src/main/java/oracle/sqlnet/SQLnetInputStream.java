package oracle.sqlnet;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads whole packets from the connection. A marker packet carrying reset data is remembered
 * until resetComplete.
 */
public class SQLnetInputStream implements SQLnetDef
{
  private final InputStream soc;
  private boolean gotReset = false;

  SQLnetInputStream(InputStream soc)
  {
    this.soc = soc;
  }

  /** Reads the next packet into b; returns its length. */
  public synchronized int
    readPacket(byte[] b)
    throws IOException
  {
    readFully(b, 0, NSPHDLEN);
    int l = ((b[0] & 0xff) << 8) | (b[1] & 0xff);
    if (l < NSPHDLEN || l > b.length)
      throw new IOException("Bad packet length " + l);
    readFully(b, NSPHDLEN, l - NSPHDLEN);
    if (b[4] == NSPTMK && l > NSPDADAT && b[NSPDADAT] == NSPMKRESET)
      gotReset = true;
    return l;
  }

  private void readFully(byte[] b, int off, int len) throws IOException
  {
    while (len > 0)
    {
      int n = soc.read(b, off, len);
      if (n < 0)
        throw new EOFException("Connection closed");
      off += n;
      len -= n;
    }
  }

  public boolean gotResetPacket()
  {
    return gotReset;
  }

  public void resetComplete()
  {
    gotReset = false;
  }
}
