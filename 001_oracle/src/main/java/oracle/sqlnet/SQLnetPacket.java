package oracle.sqlnet;

import java.io.IOException;

/**
 * A packet read from the connection. Accept packets give the negotiated SDU (bytes 12-13) and
 * TDU (14-15) and their connect data (length at 18-19, offset at 20-21); refuse packets give
 * their data's length at 10-11, the data at 12; redirect packets their data's length at 8-9, the
 * data at 10, or in the data packets that follow when it does not fit.
 */
public class SQLnetPacket implements SQLnetDef
{
  private byte[] packet;

  public SQLnetPacket(byte[] packet)
  {
    this.packet = packet;
  }

  public void setPacket(byte[] packet)
  {
    this.packet = packet;
  }

  private int u16(int i)
  {
    return ((packet[i] & 0xff) << 8) | (packet[i + 1] & 0xff);
  }

  public int getLength()
  {
    return u16(0);
  }

  public int getType()
  {
    return packet[4];
  }

  public int getSduSize()
  {
    return u16(12);
  }

  public int getTduSize()
  {
    return u16(14);
  }

  /** The data byte of a marker packet. */
  public int markerData()
  {
    return packet[NSPDADAT];
  }

  /** The connect data that the packet carries, or that follows it in data packets. */
  public String getDataString(SQLnetInputStream in) throws IOException
  {
    int len;
    int off;
    switch (getType())
    {
      case NSPTAC:
        len = u16(18);
        off = u16(20);
        break;
      case NSPTRF:
        len = u16(10);
        off = 12;
        break;
      case NSPTRD:
        len = u16(8);
        off = 10;
        break;
      default:
        return "";
    }
    if (len == 0)
      return "";
    if (off + len <= getLength())
      return new String(packet, off, len, "ISO-8859-1");
    StringBuilder data = new StringBuilder();
    byte[] b = new byte[Math.max(packet.length, 8208)];
    while (data.length() < len)
    {
      int l = in.readPacket(b);
      if (b[4] != NSPTDA)
        throw new IOException("Unexpected Packet. Type = " + b[4]);
      data.append(new String(b, NSPDADAT, l - NSPDADAT, "ISO-8859-1"));
    }
    return data.toString();
  }
}
