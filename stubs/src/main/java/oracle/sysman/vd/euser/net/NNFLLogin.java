// Stand-in for the database maker's enterprise-user library: how to reach and sign in to a directory server.
package oracle.sysman.vd.euser.net;

public class NNFLLogin
{
  String m_host;
  String m_port;
  String m_userDN;
  String m_password;
  boolean m_sslEnabled;
  int m_sslAuthenticationLevel;
  String m_sslWalletLocation;
  String m_sslWalletPassword;

  public void setHost(String host) { m_host = host; }
  public void setPort(String port) { m_port = port; }
  public void setUserDN(String userDN) { m_userDN = userDN; }
  public void setPassword(String password) { m_password = password; }
  public void setSSLEnabled(boolean enabled) { m_sslEnabled = enabled; }
  /** 0: no SSL authentication; 3: both sides show certificates (the wallet's). */
  public void setSSLAuthenticationLevel(int level) { m_sslAuthenticationLevel = level; }
  public void setSSLWalletLocation(String location) { m_sslWalletLocation = location; }
  public void setSSLWalletPassword(String password) { m_sslWalletPassword = password; }
}
