/*
 * Exercises CacheManager in three ways. First, it loads an ACL from the database together with the
 * ACL it extends and the principals its entries name. Second, it keeps cookie-to-session-id
 * entries and copies of cached session namespaces in its generic cache. Third, it marks ACLs
 * affected when an ACL they depend on changes. Only the first test needs a database, and there
 * initCacheManager must run before fetchACL; the other two work on the in-memory caches alone.
 * Parent and child ACLs link both ways, and trackAclDependency and removeAclDependency walk those
 * links.
 */
package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.security.xs.entity.Acl;
import oracle.security.xs.entity.XSCacheObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The security cache: session ids by cookie, cached sessions' namespaces, changed ACLs and the ACLs that extend them. */
class CacheManagerTest
{
  @TempDir
  Path dir;

  @Test
  void loadsAnAclWithTheAclItExtendsAndItsPrincipals() throws Exception
  {
    // The property is process-wide, so its former value is saved here and put back in finally for
    // other tests in the same JVM.
    String savedUrl = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "sys", "x");
         Statement st = conn.createStatement())
    {
      // ACL 5 names ACL 4 in its third column, which is the link the fetch follows to load the
      // parent.
      st.execute("insert into sys.xs$acl values (4, null, null, systimestamp), (5, null, 4, systimestamp)");
      // The entry for principal 10 is inserted second but is expected first, matching its lower
      // value in the last column.
      st.execute("insert into sys.xs$ace values (5, 99, 2), (5, 10, 1)");
      // Only principal 10 gets a principal row. Principal 99 is still cached, but flagged as not
      // existing rather than absent from the cache.
      st.execute("insert into sys.xs$prin values (10, 1, systimestamp)");

      CacheManager cm = new CacheManager();
      cm.initCacheManager(conn, 20, 100000);
      Acl acl = cm.fetchACL(5, true);
      assertEquals(2, acl.getAces().size());
      assertEquals(10L, acl.getAces().get(0).getPrincipal());
      assertEquals(4L, acl.getParent().getId());
      // The parent lists the loaded ACL among its children, so the link is kept in both
      // directions.
      assertTrue(acl.getParent().getChildren().contains(acl));
      assertTrue(cm.getPrincipalCache().get(10L).isExisting());
      assertFalse(cm.getPrincipalCache().get(99L).isExisting());
      // A second fetch returns the very same object, so the first fetch left it in the cache.
      assertSame(acl, cm.fetchACL(5, true));
      // An id with no row still yields an object, flagged missing, instead of null.
      assertTrue(cm.fetchACL(7, true).isMissing());
    }
    finally
    {
      if (savedUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", savedUrl);
    }
  }

  @Test
  void cookiesAndSessions() throws Exception
  {
    CacheManager cm = new CacheManager();
    char[] sid = "4F2A".toCharArray();
    cm.addToCookieCache("c1", sid);
    assertArrayEquals(sid, cm.getFromCookieCache("c1"));
    // The session id moves from cookie c1 to c2. The old entry is gone under its generic-cache
    // key, which is the prefix __Cookie_ followed by the cookie.
    cm.replaceCookieCache("c1", "c2", sid);
    assertArrayEquals(sid, cm.getFromCookieCache("c2"));
    assertNull(cm.getGenericCache().get("__Cookie_c1"));
    // An empty cookie is refused with an IllegalArgumentException that carries this fixed message.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> cm.addToCookieCache("", sid));
    assertEquals("The session cookie is not valid.", e.getMessage());

    SessionInfo cached = new SessionInfo();
    cached.setSessionID(sid);
    cached.addNamespace(new SessionNamespaceImpl("HR", null, 1L));
    cm.addSessionToCache(cached);
    SessionInfo attached = new SessionInfo();
    attached.setSessionID(sid);
    // The cached session is found by the same session id. The attached session receives copies of
    // its namespaces, not the same objects.
    cm.copySessionNSFromCache(attached);
    assertEquals(1, attached.getNamespaceSize());
    assertNotSame(cached.getNamespace("HR"), attached.getNamespace("HR"));
    cm.removeSessionFromCache(attached);
    // Once the session is removed from the cache, copying finds nothing and leaves the session
    // with no namespaces.
    cm.copySessionNSFromCache(attached);
    assertEquals(0, attached.getNamespaceSize());
  }

  @Test
  void aChangedAclAffectsTheAclsBelowTheOnesExtendingIt()
  {
    CacheManager cm = new CacheManager();
    // A three-level chain: child extends parent and grandchild extends child. All three are put in
    // the generic cache under their ids.
    Acl parent = new Acl(cm, 1), child = new Acl(cm, 2), grandchild = new Acl(cm, 3);
    child.setParent(parent);
    grandchild.setParent(child);
    for (Acl a : new Acl[] { parent, child, grandchild })
      cm.getGenericCache().put(a);

    // Changing the parent replaces the cached entry of the ACL that extends it with a new, valid
    // object and marks the old object as indirectly affected. The parent's own entry stays, and
    // the grandchild is marked the same way.
    cm.trackAclDependency(parent);
    Acl replaced = (Acl)cm.getGenericCache().get(2L); // the ACL extending it is replaced
    assertNotSame(child, replaced);
    assertTrue(replaced.isValid());
    assertEquals(XSCacheObject.STATUS_INDIRECLY_AFFECTED, child.getStatus());
    assertSame(parent, cm.getGenericCache().get(1L));
    assertEquals(XSCacheObject.STATUS_INDIRECLY_AFFECTED, grandchild.getStatus());

    // Removing the grandchild's dependency detaches it from the old child, leaving that child with
    // no children and a reference count of zero.
    cm.removeAclDependency(grandchild);
    assertEquals(0, child.getChildren().size());
    assertEquals(0, child.getRefCount());
    assertSame(replaced, cm.getGenericCache().get(2L)); // only the replaced object lost its last child
  }
}
