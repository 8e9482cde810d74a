package oracle.security.eus.esm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Hashtable;
import java.util.Locale;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.ldap.oidinstall.backend.OIDNetConfig;

import org.junit.jupiter.api.Test;

import standin.DirectoryServer;

class EUSMappingTest
{
  @Test
  void domainLevelInTurkishLocale() throws Exception
  {
    Locale saved = Locale.getDefault();
    Locale.setDefault(new Locale("tr", "TR"));
    try {
      assertEquals("domain", new EUSMapping("mapping1", "entry", "cn=hr,dc=example,dc=com", "HR", "domain").getMapLevel());
    }
    finally {
      Locale.setDefault(saved);
    }
  }

  /**
   * A mapping whose type is given in lower case is the same as the one given in upper case, and
   * is written as a mapping of that type.
   */
  @Test
  void theSameMappingTwiceIsRefusedWhateverTheCaseOfItsType() throws Exception
  {
    DirectoryServer ds = new DirectoryServer(0, "dc=example,dc=com", "cn=orcladmin", "welcome1");
    ds.start();
    try
    {
      new OIDNetConfig("localhost", null, String.valueOf(ds.getPort()), "cn=orcladmin", "welcome1")
        .createContext("dc=example,dc=com");
      Hashtable<String, String> env = new Hashtable<>();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, "ldap://localhost:" + ds.getPort());
      env.put(Context.SECURITY_PRINCIPAL, "cn=orcladmin");
      env.put(Context.SECURITY_CREDENTIALS, "welcome1");
      DirContext ctx = new InitialDirContext(env);
      EUSDomainManager domains = new EUSDomainManager();
      domains.createDomain(ctx, "sales", "dc=example,dc=com");

      EUSMapping[] mappings = {
        new EUSMapping("mapping1", "subtree", "ou=clerks,dc=example,dc=com", "SCOTT", "domain"),
        new EUSMapping("SUBTREE", "ou=clerks,dc=example,dc=com", "SCOTT") };
      EUSException e = assertThrows(EUSException.class,
        () -> domains.createMappings(ctx, "sales", null, "dc=example,dc=com", mappings));
      assertEquals("Identical mappings cannot be given.", e.getMessage());

      domains.createMappings(ctx, "sales", null, "dc=example,dc=com", new EUSMapping[] {
        new EUSMapping("mapping1", "entry", "cn=hr,dc=example,dc=com", "HR", "domain") });
      assertEquals("ENTRY", domains.getDBSchemaMappings(ctx, "sales", null, "dc=example,dc=com")[0].getType());
      ctx.close();
    }
    finally
    {
      ds.stop();
    }
  }
}
