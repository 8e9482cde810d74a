package oracle.security.eus.esm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.ldap.oidinstall.backend.OIDNetConfig;

import org.junit.jupiter.api.Test;

import standin.DirectoryServer;

class EUSDomainManagerTest
{
  @Test
  void createsListsAndDeletesDomainsInRealmWithOracleContext() throws Exception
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

      EUSDomainManager domains = new EUSDomainManager();
      domains.createDomain(ctx, "sales", "dc=example,dc=com");
      domains.createDomain(ctx, "hr", "dc=example,dc=com");
      String[][] all = domains.getAllDomains(ctx, "dc=example,dc=com");
      assertEquals(2, all.length);
      assertEquals("hr", all[0][0]);
      assertEquals("sales", all[1][0]);
      assertThrows(EUSException.class, () -> domains.createDomain(ctx, "hr", "dc=example,dc=com"));

      domains.deleteDomain(ctx, "hr", "dc=example,dc=com");
      assertEquals(1, domains.getAllDomains(ctx, "dc=example,dc=com").length);
      // a realm without a product context (cn=OracleContext)
      assertThrows(EUSException.class, () -> domains.getAllDomains(ctx, "dc=other,dc=com"));
      ctx.close();
    }
    finally {
      ds.stop();
    }
  }

  @Test
  void eachDomainKeepsItsOwnDn() throws Exception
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

      EUSDomainManager domains = new EUSDomainManager();
      domains.createDomain(ctx, "hr", "dc=example,dc=com");
      domains.createDomain(ctx, "hr eu", "dc=example,dc=com");
      String[][] all = domains.getAllDomains(ctx, "dc=example,dc=com");
      assertEquals("hr", all[0][0]);
      assertTrue(all[0][1].toLowerCase().startsWith("cn=hr,"), all[0][1]);
      assertEquals("hr eu", all[1][0]);
      assertTrue(all[1][1].toLowerCase().startsWith("cn=hr eu,"), all[1][1]);
      ctx.close();
    }
    finally {
      ds.stop();
    }
  }
}
