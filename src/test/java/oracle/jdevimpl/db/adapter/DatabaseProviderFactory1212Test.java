/*
 * Builds an IDE database connection from a descriptor and stores it as a JNDI Reference through a
 * ReferenceWorker that encodes the password. It reads the connection back through NamingManager,
 * which calls the reference's factory with the environment. The worker placed in the environment
 * under ReferenceWorker.KEY must match the one used for writing, or the password comes back null.
 * A legacy worker writes a reference naming an older factory, which decodes without any
 * environment. The last test covers building the thin URL and the SSH tunnel settings.
 */
package oracle.jdevimpl.db.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.CompositeName;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.NamingManager;

import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.db.adapter.OracleConnectionCreator;
import oracle.jdeveloper.db.ssh.SSHTunnelConfiguration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A database connection of the IDE written as a JNDI reference and read back by its factory through JNDI. */
class DatabaseProviderFactory1212Test
{
  @TempDir
  Path dir;

  /**
   * Turns descriptor properties into a DatabaseProvider through CMHelper, then copies its
   * properties into a new provider so each test sets its own connection name.
   */
  static DatabaseProvider scott(String name)
  {
    Properties p = new Properties();
    p.setProperty("ConnectionType", "JDBC");
    p.setProperty("HOSTNAME", "localhost");
    p.setProperty("JDBC_PORT", "1521");
    p.setProperty("SID", "orcl");
    p.setProperty("ORACLE_JDBC_TYPE", "thin");
    p.setProperty("user", "scott");
    p.setProperty("password", "tiger");
    DatabaseProvider db = (DatabaseProvider) CMHelper.createReferenceFromDescriptor(p);
    return new DatabaseProvider(name, db.getProperties());
  }

  @Test
  void aConnectionReadBackThroughJNDIHasItsURLAndItsPasswordWhichTheReferenceHoldsEncrypted() throws Exception
  {
    DatabaseProvider db = scott("scottConn");
    Hashtable<String, Object> env = new Hashtable<>();
    // The same worker goes both to the provider that writes the reference and into the environment
    // the factory reads, so both sides share one key phrase.
    env.put(ReferenceWorker.KEY, ReferenceWorker.createDefaultWorker("secret words"));
    db.setReferenceWorker((ReferenceWorker) env.get(ReferenceWorker.KEY));
    Reference ref = db.getReference();
    assertEquals(DatabaseProviderFactory1212.class.getName(), ref.getFactoryClassName());
    RefAddr pw = ref.get("password");
    assertFalse("tiger".equals(pw.getContent()), "the password is not kept in clear text");

    // NamingManager picks the factory named in the reference and hands it env, from which the
    // worker that decodes the password is taken.
    DatabaseProvider back = (DatabaseProvider) NamingManager.getObjectInstance(ref, new CompositeName("scottConn"), null, env);
    assertEquals("jdbc:oracle:thin:@localhost:1521:orcl", back.getConnectionURL());
    assertEquals("tiger", back.getProperty("password"));
    assertEquals("oraJDBC", back.getProperty("subtype"));

    // Converting back yields the descriptor's own key names, such as ConnectionType and JDBC_PORT,
    // rather than the provider's names.
    Properties descriptor = CMHelper.createDescriptorFromReference(back);
    assertEquals("JDBC", descriptor.getProperty("ConnectionType"));
    assertEquals("1521", descriptor.getProperty("JDBC_PORT"));

    // This property points the connection at an H2 database file under the temporary directory in
    // Oracle mode; the previous value is put back in finally.
    String previous = System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection c = back.getConnection())
    {
      assertEquals("SCOTT", c.getMetaData().getUserName().toUpperCase());
    }
    finally
    {
      if (previous == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previous);
    }
  }

  @Test
  void aLegacyReferenceIsReadWithTheLegacyEncodingAndAWrongKeyGivesNoPassword() throws Exception
  {
    DatabaseProvider db = scott("old");
    // The legacy worker needs no key, so this reference is read back with a null environment.
    db.setReferenceWorker(ReferenceWorker.createLegacyWorker());
    Reference ref = db.getReference();
    assertEquals("oracle.jdeveloper.db.adapter.DatabaseProviderFactory", ref.getFactoryClassName());
    DatabaseProvider back = (DatabaseProvider) NamingManager.getObjectInstance(ref, new CompositeName("old"), null, null);
    assertEquals("tiger", back.getProperty("password"));

    db.setReferenceWorker(ReferenceWorker.createDefaultWorker("one key"));
    Hashtable<String, Object> env = new Hashtable<>();
    env.put(ReferenceWorker.KEY, ReferenceWorker.createDefaultWorker("another key"));
    // Written with one key and read with another, the password decodes to null instead of making
    // the lookup throw.
    back = (DatabaseProvider) NamingManager.getObjectInstance(db.getReference(), new CompositeName("old"), null, env);
    assertEquals(null, back.getProperty("password"));
  }

  @Test
  void theOracleURLNeedsASidOrServiceAndGivesTheTunnelItsHostAndPort() throws Exception
  {
    DatabaseProvider db = scott("svc");
    // Clearing sid leaves neither a SID nor a service name, so URL building throws until a service
    // name is set.
    db.setProperty("sid", null);
    SQLException e = assertThrows(SQLException.class, db::getConnectionURL);
    assertEquals("Either a SID or a service name must be given.", e.getMessage());
    db.setProperty("serviceName", "orcl.example.com");
    db.setProperty("port", "1522");
    // With a service name the URL takes the //host:port/service form instead of host:port:sid.
    assertEquals("jdbc:oracle:thin:@//localhost:1522/orcl.example.com", db.getConnectionURL());
    SSHTunnelConfiguration tunnel = new OracleConnectionCreator().getConfiguration(db);
    assertEquals("localhost", tunnel.getHost());
    assertEquals(1522, tunnel.getPort());
    // The tunnel URL keeps the service but swaps the host and port for localhost and the local
    // tunnel port.
    assertEquals("jdbc:oracle:thin:@//localhost:40001/orcl.example.com", tunnel.getTunnelURL(40001));

    // For the OCI driver the tunnel still takes the real host. Its URL becomes a connect
    // descriptor whose HOST and PORT are the tunnel's local end.
    db.setProperty("oraDriverType", "oci8");
    db.setProperty("hostname", "db.example.com");
    SSHTunnelConfiguration oci = new OracleConnectionCreator().getConfiguration(db);
    assertEquals("db.example.com", oci.getHost());
    assertTrue(oci.getTunnelURL(40002).contains("(HOST=localhost)(PORT=40002)"), oci.getTunnelURL(40002));
  }
}
