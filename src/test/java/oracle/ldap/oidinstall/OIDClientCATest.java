/*
 * Runs OIDClientCA's main in silent mode against a DirectoryServer, through three modes in order:
 * createctx makes cn=OracleContext under the context DN, CTXTOIMR adds the orclSubscriber class to
 * the context entry, and DELETECTX removes the OracleContext entry. A final run in LDAPORA mode,
 * after the server has stopped, writes ldap.ora under the home given by -orahome.
 */
package oracle.ldap.oidinstall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.unboundid.ldap.sdk.Entry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DirectoryServer;

class OIDClientCATest
{
  @TempDir
  Path home;

  @Test
  void createsUpgradesAndDeletesOracleContextAndWritesLdapOra() throws Exception
  {
    // The ldap/log directory is created under the temporary Oracle home before any run.
    Files.createDirectories(home.resolve("ldap/log"));
    // Port 0 is given, and the port actually used is read back through getPort for the connection
    // arguments.
    DirectoryServer ds = new DirectoryServer(0, "dc=example,dc=com", "cn=orcladmin", "welcome1");
    ds.start();
    try {
      String[] conn = { "-oidhost", "localhost", "-nonsslport", String.valueOf(ds.getPort()), "-dn", "cn=orcladmin",
                        "-pwd", "welcome1", "-contextdn", "dc=example,dc=com", "-orahome", home.toString() };
      OIDClientCA.main(join(new String[] { "-silent", "-mode", "createctx" }, conn));
      Entry ctx = ds.server().getEntry("cn=OracleContext,dc=example,dc=com");
      assertNotNull(ctx);
      assertEquals("10.1", ctx.getAttributeValue("orclVersion"));

      // The modes must run in this order, because the upgrade and the delete act on the context
      // that createctx made. Mode names are given here in both lower and upper case.
      OIDClientCA.main(join(new String[] { "-silent", "-mode", "CTXTOIMR" }, conn));
      assertTrue(ds.server().getEntry("dc=example,dc=com").hasObjectClass("orclSubscriber"));

      OIDClientCA.main(join(new String[] { "-silent", "-mode", "DELETECTX" }, conn));
      assertNull(ds.server().getEntry("cn=OracleContext,dc=example,dc=com"));
    }
    finally {
      ds.stop();
    }

    // Runs only when TNS_ADMIN is unset, since the expected file is checked under the home's
    // network/admin.
    if (System.getenv("TNS_ADMIN") == null) {
      OIDClientCA.main(new String[] { "-silent", "-mode", "LDAPORA", "-oidhost", "db1", "-sslport", "636",
                                      "-adminctx", "dc=example,dc=com", "-orahome", home.toString() });
      // The expected line holds host::sslport, with an empty non-SSL port between the colons,
      // followed by the admin context in double quotes.
      assertEquals("DIRECTORY_SERVERS = (db1::636)\nDEFAULT_ADMIN_CONTEXT = \"dc=example,dc=com\"\n",
                   Files.readString(home.resolve("network/admin/ldap.ora")));
    }
  }

  /**
   * Concatenates two arrays with a's elements first, so that each mode's flags come before the
   * shared connection arguments.
   */
  private static String[] join(String[] a, String[] b)
  {
    String[] all = new String[a.length + b.length];
    System.arraycopy(a, 0, all, 0, a.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }
}
