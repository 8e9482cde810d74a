// Stand-in for the database maker's enterprise-user library: a directory session (JNDI LDAP) that keeps a user's encrypted wallet in the entry's userPKCS12 attribute.
package oracle.sysman.vd.euser.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.net.SocketFactory;

import oracle.security.ssl.OracleSSLCredential;
import oracle.security.ssl.OracleSSLSocketFactoryImpl;
import oracle.sysman.vd.euser.directory.Wallet;

/**
 * Binds a JNDI LDAP context with either simple or SSL authentication, then replaces or reads an
 * entry's userPKCS12 attribute as binary wallet bytes. initializeDirectory must run first; after
 * disconnect, the wallet calls throw. JNDI builds the named socket factory through its static
 * getDefault while InitialDirContext connects. The thread-local therefore carries this thread's
 * SSL factory into that instance, and it is cleared afterwards.
 */
public class NNFLAdministrator
{
  private static final String WALLET_ATTRIBUTE = "userPKCS12";
  private DirContext m_ctx;

  /** Connects and binds: with SSL authentication level 3 over SSL with the wallet, else with the user DN and password. */
  public void initializeDirectory(NNFLLogin login) throws NamingException, IOException
  {
    Hashtable<String, Object> env = new Hashtable<>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + login.m_host + ":" + login.m_port);
    env.put("java.naming.ldap.attributes.binary", WALLET_ATTRIBUTE);
    if (login.m_sslEnabled) {
      OracleSSLCredential credential = new OracleSSLCredential();
      if (login.m_sslWalletLocation != null)
        credential.setWallet(login.m_sslWalletLocation, login.m_sslWalletPassword);
      OracleSSLSocketFactoryImpl factory = new OracleSSLSocketFactoryImpl();
      factory.setSSLCredentials(credential);
      SslSockets.s_factory.set(factory);
      env.put("java.naming.ldap.factory.socket", SslSockets.class.getName());
      env.put(Context.SECURITY_AUTHENTICATION, login.m_sslAuthenticationLevel == 3 ? "EXTERNAL" : "none");
    }
    else {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, login.m_userDN);
      env.put(Context.SECURITY_CREDENTIALS, login.m_password);
    }
    try {
      m_ctx = new InitialDirContext(env);
    }
    finally {
      SslSockets.s_factory.remove();
    }
  }

  public void setEnterpriseUserEncryptedWallet(String userDN, Wallet wallet) throws NamingException
  {
    Attribute attr = new BasicAttribute(WALLET_ATTRIBUTE, wallet.getPKCS12Wallet());
    context().modifyAttributes(userDN, new ModificationItem[] {
      new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attr) });
  }

  public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws NamingException
  {
    Attribute attr = context().getAttributes(userDN, new String[] { WALLET_ATTRIBUTE }).get(WALLET_ATTRIBUTE);
    if (attr == null)
      throw new NamingException("No wallet in the directory entry " + userDN);
    Wallet wallet = new Wallet();
    wallet.setPKCS12Wallet((byte[])attr.get());
    return wallet;
  }

  public void disconnect() throws NamingException
  {
    if (m_ctx != null)
      m_ctx.close();
    m_ctx = null;
  }

  private DirContext context() throws NamingException
  {
    if (m_ctx == null)
      throw new NamingException("Not connected to a directory");
    return m_ctx;
  }

  /** The socket factory that JNDI asks for by class name: the SSL factory of the connecting thread. */
  public static class SslSockets extends SocketFactory
  {
    static final ThreadLocal<OracleSSLSocketFactoryImpl> s_factory = new ThreadLocal<>();
    private final OracleSSLSocketFactoryImpl m_factory = s_factory.get();

    public static SocketFactory getDefault()
    {
      return new SslSockets();
    }

    public Socket createSocket() throws IOException
    {
      throw new IOException("Unconnected SSL sockets are not offered");
    }

    public Socket createSocket(String host, int port) throws IOException
    {
      return m_factory.createSocket(host, port);
    }

    public Socket createSocket(InetAddress host, int port) throws IOException
    {
      return m_factory.createSocket(host, port);
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
    {
      return m_factory.createSocket(host, port, localHost, localPort);
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
      return m_factory.createSocket(address, port, localAddress, localPort);
    }
  }
}
