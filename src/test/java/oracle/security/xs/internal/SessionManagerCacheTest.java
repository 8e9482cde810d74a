package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.security.xs.XSException;
import oracle.security.xs.XSSessionManager;

import org.junit.jupiter.api.Test;

/** The session managers kept by dispatcher session: an unknown one is an error, not null. */
class SessionManagerCacheTest
{
  @Test
  void managerByDispatcherSession() throws Exception
  {
    XSSessionManager first = new XSSessionManager() { };
    XSSessionManager second = new XSSessionManager() { };
    SessionManagerCache.put("101", first);
    SessionManagerCache.put("102", second);
    SessionManagerCache.put("101", second);
    assertSame(second, SessionManagerCache.get("101"));
    assertThrows(XSException.class, () -> SessionManagerCache.get("103"));
  }
}
