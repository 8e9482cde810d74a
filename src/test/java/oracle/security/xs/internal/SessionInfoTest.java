/*
 * Checks how a cached session absorbs a session that was changed locally, and the size the merge
 * reports. It also checks the session's bounded cache of ACL evaluation results. Two helpers build
 * a namespace holding one attribute with a chosen timestamp, and read an attribute value back out.
 * Which namespace wins the merge depends on those timestamps.
 */
package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.sql.Timestamp;

import oracle.security.xs.Role;

import org.junit.jupiter.api.Test;

/** A cached session merged with a session changed locally; its cache of ACL results. */
class SessionInfoTest
{
  /**
   * The namespace timestamp is set last. The merge compares namespace timestamps, and the time
   * argument is milliseconds since the epoch.
   */
  private static SessionNamespaceImpl namespace(String name, String attribute, String value, long time)
    throws Exception
  {
    SessionNamespaceImpl ns = new SessionNamespaceImpl(name, null, 1L);
    // The result is discarded: creating the attribute with its parent namespace is what puts it
    // into that namespace's attribute map.
    new SessionNamespaceAttributeImpl(ns, attribute, value, 0L);
    ns.setTimestamp(new Timestamp(time));
    return ns;
  }

  private static String value(SessionInfo session, String namespace, String attribute)
  {
    // This assumes the namespace and the attribute exist. Otherwise the lookup or the cast fails.
    return ((SessionNamespaceAttributeImpl)session.getNamespace(namespace).getAttributesInternal()
            .get(attribute)).getValue();
  }

  @Test
  void mergeTakesNewerNamespacesAndDropsDeletedOnes() throws Exception
  {
    SessionInfo cached = new SessionInfo();
    cached.addNamespace(namespace("HR", "DEPT", "10", 100));
    cached.addNamespace(namespace("APP", "MODE", "old", 300));
    cached.addNamespace(namespace("TMP", "X", "1", 100));

    SessionInfo local = new SessionInfo();
    local.enabledRolesHT.put(7L, new Role("CLERK", "u7", 7L));
    local.setDetachTimestamp(new Timestamp(500));
    // This uses time 200 against the cached 100, so the local copy is newer.
    local.addNamespace(namespace("HR", "DEPT", "20", 200));     // newer: replaces
    local.addNamespace(namespace("APP", "MODE", "stale", 200)); // older: cached one stays
    SessionNamespaceImpl tmp = namespace("TMP", "X", "1", 100);
    tmp.setDeleted(true);
    local.addNamespace(tmp);

    // The return value is the merged session's new object size, or -1 when there is nothing to
    // merge.
    long size = cached.mergeSession(local, true);
    // The expected size is built from an empty session holding the same role, plus the two
    // namespaces that survive. The deleted TMP namespace adds nothing.
    SessionInfo base = new SessionInfo();
    base.enabledRolesHT.put(7L, new Role("CLERK", "u7", 7L));
    base.setObjectSize();
    assertEquals(base.getObjectSize() + cached.getNamespace("HR").getObjectSize()
                 + cached.getNamespace("APP").getObjectSize(), size);
    assertEquals(size, cached.getObjectSize());
    assertEquals("20", value(cached, "HR", "DEPT"));
    // The cached session takes its own copy, not the local object, and re-parents that copy to
    // itself.
    assertNotSame(local.getNamespace("HR"), cached.getNamespace("HR"));
    assertSame(cached, cached.getNamespace("HR").getParentSession());
    assertEquals("old", value(cached, "APP", "MODE"));
    assertNull(cached.getNamespace("TMP"));
    // A namespace marked deleted is removed from both sessions, not only from the cached one.
    assertNull(local.getNamespace("TMP"));
    assertEquals(2, cached.getNamespaceSize());
    assertEquals("CLERK", cached.getRole("CLERK").getName());
    assertEquals(new Timestamp(500), cached.getDetachTimestamp());

    // same detach time: nothing to merge
    assertEquals(-1, cached.mergeSession(local, true));
  }

  /**
   * The cache keeps the 1000 most recently used results. Ids 0 to 999 fill it. Fetching 0 moves it
   * to the newest position, so adding 1000 evicts id 1, the oldest.
   */
  @Test
  void aclResultsKeepTheThousandLastUsed()
  {
    SessionInfo session = new SessionInfo();
    AclResults first = new AclResults();
    session.cacheACLEvalRes(0, first);
    for (long id = 1; id < 1000; id++)
      session.cacheACLEvalRes(id, new AclResults());
    assertSame(first, session.fetchCachedResult(0)); // used again: now the newest
    session.cacheACLEvalRes(1000, new AclResults());
    assertSame(first, session.fetchCachedResult(0));
    assertNull(session.fetchCachedResult(1));
    assertEquals(1000, session.checkACLevalHT.size());
  }

  @Test
  void aCloneCachesItsOwnAclResults() throws Exception
  {
    SessionInfo session = new SessionInfo();
    // A clone made with doClone gets its own ACL result cache, so entries added to it do not show
    // up in the original.
    SessionInfo copy = (SessionInfo)session.doClone();
    copy.cacheACLEvalRes(5, new AclResults());
    assertNull(session.fetchCachedResult(5));
  }
}
