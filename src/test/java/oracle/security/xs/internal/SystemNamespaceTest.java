/*
 * Checks the read-only system namespace, which reads its values live from a session's info. Each
 * value is null until the owning session is attached. After that it gives the user name, id,
 * cookie, formatted create time, timeout and the session's current object size. Because values are
 * read when asked for, changes made to the session after the namespace is built still show up.
 */
package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.GregorianCalendar;

import oracle.security.xs.User;

import org.junit.jupiter.api.Test;

/** The session's system namespace XS$SESSION gives the attached session's own values. */
class SystemNamespaceTest
{
  @Test
  void valuesOfTheAttachedSession() throws Exception
  {
    SessionImpl session = new SessionImpl(new User("ALICE"), "cookie-1");
    SessionInfo info = session.getSessionInfo();
    info.setSessionID("4F2A".toCharArray());
    info.setCreateTime(new GregorianCalendar(2026, 0, 2, 3, 4, 5));
    info.setInactivityTimeout(30);
    SystemNamespace ns = new SystemNamespace(info, SystemNamespace.SYSTEM_NAMESPACE);

    // The session is not attached yet, so even the user name reads as null.
    assertNull(ns.getAttribute(SystemNamespace.USER_NAME).getValue()); // not attached
    session.setAttached(true);
    assertEquals("ALICE", ns.getAttribute(SystemNamespace.USER_NAME).getValue());
    assertEquals("4F2A", ns.getAttribute(SystemNamespace.SESSION_ID).getValue());
    assertEquals("cookie-1", ns.getAttribute(SystemNamespace.COOKIE).getValue());
    // GregorianCalendar months count from zero, so month 0 prints as 01. The format is
    // year:month:day:hour:minute:second.
    assertEquals("2026:01:02:03:04:05", ns.getAttribute(SystemNamespace.CREATE_TIME).getValue());
    // No last access time was set, so the value is null.
    assertNull(ns.getAttribute(SystemNamespace.LAST_ACCESS_TIME).getValue());
    assertEquals("30", ns.getAttribute(SystemNamespace.INACTIVITY_TIMEOUT).getValue());
    // An unknown attribute name gives a null attribute, not an exception.
    assertNull(ns.getAttribute("NO_SUCH"));

    // Every write is refused with the same runtime exception.
    RuntimeException e = assertThrows(RuntimeException.class, () -> ns.setAttribute("COOKIE", "x"));
    assertEquals("setAttribute not supported", e.getMessage());
  }

  @Test
  void timesOfTheAfternoon() throws Exception
  {
    SessionImpl session = new SessionImpl(new User("ALICE"), null);
    session.getSessionInfo().setCreateTime(new GregorianCalendar(2026, 0, 2, 15, 4, 5));
    session.setAttached(true);
    SystemNamespace ns = new SystemNamespace(session.getSessionInfo(), SystemNamespace.SYSTEM_NAMESPACE);
    // An hour of 15 stays 15, so the hour uses the 24-hour clock.
    assertEquals("2026:01:02:15:04:05", ns.getAttribute(SystemNamespace.CREATE_TIME).getValue());
  }

  @Test
  void sessionSizeIsTheSizeOfTheSession() throws Exception
  {
    SessionImpl session = new SessionImpl(new User("ALICE"), null);
    session.getSessionInfo().setAuthenticationTimeout(60);
    session.setAttached(true);
    SystemNamespace ns = new SystemNamespace(session.getSessionInfo(), SystemNamespace.SYSTEM_NAMESPACE);
    // The size is compared with getObjectSize at the time of the call, printed as a decimal
    // string.
    assertEquals(String.valueOf(session.getSessionInfo().getObjectSize()),
                 ns.getAttribute(SystemNamespace.SESSION_SIZE).getValue());
  }
}
