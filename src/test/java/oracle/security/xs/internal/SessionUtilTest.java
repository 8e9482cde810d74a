/*
 * Checks the conversion between a session's namespaces and the driver's XSNamespace form.
 * Namespaces with values come first, followed by bare names with empty attribute arrays. In the
 * other direction, a server namespace is installed into a session, which flags the session as
 * changed. Role comparison matches the dynamic role names and external roles given against those
 * of the cached session.
 */
package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;

import oracle.jdbc.internal.XSAttribute;
import oracle.jdbc.internal.XSNamespace;
import oracle.security.xs.AttributeValue;
import oracle.security.xs.ExternalRole;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.NotAttachedException;
import oracle.security.xs.User;

import org.junit.jupiter.api.Test;

/** A session's namespaces to and from the form the driver exchanges with the database; its roles against the cached session's. */
class SessionUtilTest
{
  @Test
  void namespacesToAndFromTheServersForm() throws Exception
  {
    // One namespace comes with an attribute value, and one comes only as a name.
    XSNamespace[] rpc = SessionUtil.toRPCNamespaces(
      Arrays.asList(new NamespaceValue("HR", Arrays.asList(new AttributeValue("DEPT", "10")))),
      Arrays.asList("APP"));
    assertEquals(2, rpc.length);
    assertEquals("HR", rpc[0].getNamespaceName());
    assertEquals("DEPT", rpc[0].getAttributes()[0].getAttributeName());
    assertEquals("10", rpc[0].getAttributes()[0].getAttributeValue());
    assertEquals("APP", rpc[1].getNamespaceName());
    assertEquals(0, rpc[1].getAttributes().length);
    // A null value list gives null, even though an empty name list is also passed.
    assertNull(SessionUtil.toRPCNamespaces(null, Collections.<String>emptyList()));

    SessionImpl session = new SessionImpl(new User("ALICE"), null);
    // A new session starts detached, so validation throws.
    assertThrows(NotAttachedException.class, () -> SessionUtil.validateAttached(session));
    XSNamespace fromServer = XSNamespace.constructXSNamespace();
    fromServer.setNamespaceName("HR");
    fromServer.setNamespaceHandler("hr.handler");
    fromServer.setACLIdList(new long[] { 42L });
    XSAttribute dept = XSAttribute.constructXSAttribute();
    dept.setAttributeName("DEPT");
    dept.setAttributeValue("20");
    dept.setFlag(0x10000L);
    fromServer.setAttributes(new XSAttribute[] { dept });

    // The namespace is built from the server's form, stored in the session info under its name,
    // and marks the session's namespaces as changed.
    SessionNamespaceImpl ns = SessionUtil.setNSAttributes(fromServer, session, 1);
    assertSame(ns, session.getSessionInfo().getNamespace("HR"));
    assertEquals("hr.handler", ns.getEventHandler());
    assertEquals(new Timestamp(0), ns.getTimestamp()); // no connection to convert the server's time
    assertEquals("20", ns.getAttribute("DEPT").getValue());
    assertTrue(session.didNamespaceChange());
  }

  @Test
  void rolesComparedWithTheCachedSession()
  {
    SessionInfo cached = new SessionInfo();
    cached.setEnabledDynamicRoles(Arrays.asList("R1", "R2"));
    cached.setExternalRoles(Arrays.asList(new ExternalRole("u-1")));
    // Role order does not matter: R2, R1 matches the cached R1, R2.
    assertTrue(SessionUtil.compareRoles(Arrays.asList("R2", "R1"), null,
                                        Arrays.asList(new ExternalRole("u-1")), cached));
    // A missing dynamic role gives false.
    assertFalse(SessionUtil.compareRoles(Arrays.asList("R1"), null,
                                         Arrays.asList(new ExternalRole("u-1")), cached));
    // The same dynamic roles with a different external role also give false.
    assertFalse(SessionUtil.compareRoles(Arrays.asList("R1", "R2"), null,
                                         Arrays.asList(new ExternalRole("u-2")), cached));
    // With everything null, including the cached session, the result is false rather than an
    // exception.
    assertFalse(SessionUtil.compareRoles(null, null, null, null));
  }
}
