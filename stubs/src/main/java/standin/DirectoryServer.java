// Stand-in directory server host: an in-process LDAP server (UnboundID, Maven Central) on loopback, holding what clients write; kept in an LDIF file between runs when one is named.
package standin;

import java.io.File;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldif.LDIFException;

public class DirectoryServer
{
  private final InMemoryDirectoryServer m_server;

  /**
   * A server for the naming context baseDn (its top entry made), with one administrator who may
   * bind with the password, listening on the loopback port (0: any free one).
   */
  public DirectoryServer(int port, String baseDn, String adminDn, String password) throws LDAPException, LDIFException
  {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(baseDn);
    config.addAdditionalBindCredentials(adminDn, password);
    config.setSchema(null);
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", java.net.InetAddress.getLoopbackAddress(), port, null));
    m_server = new InMemoryDirectoryServer(config);
    String rdn = baseDn.split(",")[0];
    m_server.add("dn: " + baseDn, "objectClass: top", "objectClass: domain", rdn.replaceFirst("=", ": "));
  }

  public void start() throws LDAPException
  {
    m_server.startListening();
  }

  public int getPort()
  {
    return m_server.getListenPort();
  }

  public InMemoryDirectoryServer server()
  {
    return m_server;
  }

  public void stop()
  {
    m_server.shutDown(true);
  }

  /** DirectoryServer <port> <base dn> <admin dn> <password> [<ldif file>]: serves until stopped. */
  public static void main(String[] args) throws Exception
  {
    if (args.length < 4) {
      System.out.println("DirectoryServer <port> <base dn> <admin dn> <password> [<ldif file>]");
      return;
    }
    DirectoryServer ds = new DirectoryServer(Integer.parseInt(args[0]), args[1], args[2], args[3]);
    if (args.length > 4) {
      File ldif = new File(args[4]);
      if (ldif.exists())
        ds.m_server.importFromLDIF(true, ldif);
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
        try {
          ds.m_server.exportToLDIF(ldif.getPath(), false, false);
        }
        catch (LDAPException e) {
          System.err.println("Cannot keep the directory in " + ldif + ": " + e.getMessage());
        }
      }));
    }
    ds.start();
    System.out.println("Directory server for " + args[1] + " listening on 127.0.0.1:" + ds.getPort());
  }
}
