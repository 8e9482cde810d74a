package oracle.security.eus.esm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.ldap.oidinstall.backend.OIDNetConfig;

import org.junit.jupiter.api.Test;

import standin.DirectoryServer;

class EUSDatabaseManagerTest
{
  @Test
  void eachDatabaseKeepsItsOwnDn() throws Exception
  {
    DirectoryServer ds = new DirectoryServer(0, "dc=example,dc=com", "cn=orcladmin", "welcome1");
    ds.start();
    try {
      String port = String.valueOf(ds.getPort());
      new OIDNetConfig("localhost", null, port, "cn=orcladmin", "welcome1").createContext("dc=example,dc=com");

      Hashtable<String, String> env = new Hashtable<>();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, "ldap://localhost:" + port);
      env.put(Context.SECURITY_PRINCIPAL, "cn=orcladmin");
      env.put(Context.SECURITY_CREDENTIALS, "welcome1");
      DirContext ctx = new InitialDirContext(env);
      for (String db : new String[] { "orcl", "orcl test" })
      {
        BasicAttributes attrs = new BasicAttributes(true);
        attrs.put("objectClass", "orclDBServer");
        attrs.put("cn", db);
        ctx.createSubcontext("cn=" + db + ",cn=OracleContext,dc=example,dc=com", attrs).close();
      }

      String[][] all = new EUSDatabaseManager().getDBsInRealm(ctx, "dc=example,dc=com");
      assertArrayEquals(new String[] { "orcl", "cn=orcl,cn=OracleContext,dc=example,dc=com" }, all[0]);
      assertArrayEquals(new String[] { "orcl test", "cn=orcl test,cn=OracleContext,dc=example,dc=com" }, all[1]);
      ctx.close();
    }
    finally {
      ds.stop();
    }
  }
}
