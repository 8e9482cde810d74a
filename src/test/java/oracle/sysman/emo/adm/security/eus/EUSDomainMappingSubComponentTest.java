/*
 * Starts a DirectoryServer on port 0 and reads the real port back with getPort. It builds the
 * dc=example,dc=com realm and creates the domain sales. It then adds one schema mapping through
 * the mapping subcomponent and calls undoModify on it. EUSDomainManager then finds exactly one
 * mapping, for SCOTT. The server is stopped in finally even when an assertion fails.
 */
package oracle.sysman.emo.adm.security.eus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.directory.InitialDirContext;

import oracle.ldap.oidinstall.backend.OIDNetConfig;
import oracle.security.eus.esm.EUSDomainManager;
import oracle.security.eus.esm.EUSMapping;
import oracle.sysman.db.adm.sec.common.OIDConnection;

import org.junit.jupiter.api.Test;

import standin.DirectoryServer;

class EUSDomainMappingSubComponentTest
{
  @Test
  void undoingAModifyLeavesTheMappingInTheDirectory() throws Exception
  {
    DirectoryServer ds = new DirectoryServer(0, "dc=example,dc=com", "cn=orcladmin", "welcome1");
    ds.start();
    try
    {
      // createContext sets up the realm entries that the domain and mapping calls below rely on.
      new OIDNetConfig("localhost", null, String.valueOf(ds.getPort()), "cn=orcladmin", "welcome1")
        .createContext("dc=example,dc=com");
      // This JNDI environment uses the JDK LDAP provider with the admin name and password as
      // simple credentials.
      Hashtable<String, String> env = new Hashtable<>();
      env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, "ldap://localhost:" + ds.getPort());
      env.put(Context.SECURITY_PRINCIPAL, "cn=orcladmin");
      env.put(Context.SECURITY_CREDENTIALS, "welcome1");
      OIDConnection oid = new OIDConnection(new InitialDirContext(env), "dc=example,dc=com");
      EUSDomainManager domains = new EUSDomainManager();
      domains.createDomain(oid.getDirContext(), "sales", "dc=example,dc=com");

      EUSDomainComponent sales = new EUSDomainComponent(new EUSComponentType(EUSConstants.COMP_DOMAIN), oid, "sales");
      Map props = new HashMap();
      // The mapping properties are keyed by position: 0 is the mapping name, 1 the DN being
      // mapped, 3 the schema and 4 the scope. Key 2 is not set.
      props.put(0, "mapping0");
      props.put(1, "ou=clerks,dc=example,dc=com");
      props.put(3, "SCOTT");
      props.put(4, "SUBTREE");
      EUSSubComponent mapping = sales.getSubComponentObject(new EUSSubComponentType(EUSConstants.SUB_COMP_MAPPINGS), props);
      // create returns null when it succeeds.
      assertNull(mapping.create(sales, mapping));

      // Undoing a modify on a mapping that was only created keeps the directory entry, which the
      // lookup below confirms.
      assertNull(((EUSDomainMappingSubComponent)mapping).undoModify(sales, mapping));
      EUSMapping[] kept = domains.getDBSchemaMappings(oid.getDirContext(), "sales", null, "dc=example,dc=com");
      assertEquals(1, kept.length);
      assertEquals("SCOTT", kept[0].getSchema());
      oid.close();
    }
    finally
    {
      ds.stop();
    }
  }
}
