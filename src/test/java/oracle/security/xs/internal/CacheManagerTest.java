package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.security.xs.entity.Acl;
import oracle.security.xs.entity.XSCacheObject;

import org.junit.jupiter.api.Test;

/** The security cache: session ids by cookie, cached sessions' namespaces, changed ACLs and the ACLs that extend them. */
class CacheManagerTest
{
  @Test
  void cookiesAndSessions() throws Exception
  {
    CacheManager cm = new CacheManager();
    char[] sid = "4F2A".toCharArray();
    cm.addToCookieCache("c1", sid);
    assertArrayEquals(sid, cm.getFromCookieCache("c1"));
    cm.replaceCookieCache("c1", "c2", sid);
    assertArrayEquals(sid, cm.getFromCookieCache("c2"));
    assertNull(cm.getGenericCache().get("__Cookie_c1"));
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> cm.addToCookieCache("", sid));
    assertEquals("The session cookie is not valid.", e.getMessage());

    SessionInfo cached = new SessionInfo();
    cached.setSessionID(sid);
    cached.addNamespace(new SessionNamespaceImpl("HR", null, 1L));
    cm.addSessionToCache(cached);
    SessionInfo attached = new SessionInfo();
    attached.setSessionID(sid);
    cm.copySessionNSFromCache(attached);
    assertEquals(1, attached.getNamespaceSize());
    assertNotSame(cached.getNamespace("HR"), attached.getNamespace("HR"));
    cm.removeSessionFromCache(attached);
    cm.copySessionNSFromCache(attached);
    assertEquals(0, attached.getNamespaceSize());
  }

  @Test
  void aChangedAclAffectsTheAclsBelowTheOnesExtendingIt()
  {
    CacheManager cm = new CacheManager();
    Acl parent = new Acl(cm, 1), child = new Acl(cm, 2), grandchild = new Acl(cm, 3);
    child.setParent(parent);
    grandchild.setParent(child);
    for (Acl a : new Acl[] { parent, child, grandchild })
      cm.getGenericCache().put(a);

    cm.trackAclDependency(parent);
    Acl replaced = (Acl)cm.getGenericCache().get(1L);
    assertNotSame(parent, replaced);
    assertTrue(replaced.isValid());
    assertEquals(XSCacheObject.STATUS_INDIRECLY_AFFECTED, parent.getStatus());
    assertTrue(child.isValid());
    assertEquals(XSCacheObject.STATUS_INDIRECLY_AFFECTED, grandchild.getStatus());

    cm.removeAclDependency(grandchild);
    assertEquals(0, child.getChildren().size());
    assertEquals(0, child.getRefCount());
    assertNull(cm.getGenericCache().get(2L)); // no ACL extends it any more: dropped
  }
}
