// Stand-in for the database maker's enterprise-user library: the encrypted wallet of a directory user, as PKCS#12 bytes.
package oracle.sysman.vd.euser.directory;

public class Wallet
{
  private byte[] m_pkcs12;

  public void setPKCS12Wallet(byte[] pkcs12)
  {
    m_pkcs12 = pkcs12 == null ? null : pkcs12.clone();
  }

  public byte[] getPKCS12Wallet()
  {
    return m_pkcs12 == null ? null : m_pkcs12.clone();
  }
}
