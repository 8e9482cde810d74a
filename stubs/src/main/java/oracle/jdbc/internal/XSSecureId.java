// Stand-in for the database maker's JDBC driver: the signature that goes with a request on an application session (its MAC, its nonce and the id of the middle tier that signed it).
package oracle.jdbc.internal;

import java.sql.SQLException;

public class XSSecureId
{
  private byte[] mac;
  private long nonce;
  private byte[] midtierId;

  public static XSSecureId constructXSecureId() throws SQLException
  {
    return new XSSecureId();
  }

  public void setMac(byte[] mac) throws SQLException
  {
    this.mac = mac;
  }

  public byte[] getMac()
  {
    return mac;
  }

  public void setNonce(long nonce) throws SQLException
  {
    this.nonce = nonce;
  }

  public long getNonce()
  {
    return nonce;
  }

  public void setMidtierId(byte[] midtierId) throws SQLException
  {
    this.midtierId = midtierId;
  }

  public byte[] getMidtierId()
  {
    return midtierId;
  }
}
