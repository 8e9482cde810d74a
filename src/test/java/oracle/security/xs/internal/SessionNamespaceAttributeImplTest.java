/*
 * Checks what an attribute built from a flag word reports: its type, registered events, text form
 * and size. It also checks that oversized values and null names are refused, and how two
 * attributes order.
 */
package oracle.security.xs.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import oracle.security.xs.InvalidXSAttributeException;
import oracle.security.xs.SessionNamespace;

import org.junit.jupiter.api.Test;

/** A namespace attribute's flags, events and value limits. */
class SessionNamespaceAttributeImplTest
{
  @Test
  void flagsEventsAndLimits() throws Exception
  {
    SessionNamespaceImpl ns = new SessionNamespaceImpl("HR", "hr.handler", 1L);
    // The assertions below define the expected result of this flag word: a CUSTOM type with
    // FIRST_READ and MODIFY events.
    SessionNamespaceAttributeImpl a = new SessionNamespaceAttributeImpl(ns, "DEPT", "10", "20", 0x200003L);
    assertSame(ns, a.getParentNamespace());
    assertEquals(SessionNamespaceAttributeImpl.ATTR_TYPE.CUSTOM, a.getAttrType());
    assertEquals(Arrays.asList(SessionNamespace.ATTR_EVENT_TYPE.FIRST_READ, SessionNamespace.ATTR_EVENT_TYPE.MODIFY),
                 a.getRegisteredEvents());
    assertEquals("(DEPT, 10, 20, FIRST_READ MODIFY)", a.toString());
    assertEquals(112 + 16 + 8 + 4 + 4 + 4, a.getObjectSize());

    char[] big = new char[4001];
    Arrays.fill(big, 'x');
    // A 4001-character value is refused, and the old value "10" stays in place.
    assertThrows(InvalidXSAttributeException.class, () -> a.setValue(new String(big)));
    assertEquals("10", a.getValue());
    a.setValue("1234");
    // The reported size changes when the value grows from two characters to four.
    assertEquals(112 + 16 + 8 + 8 + 4 + 4, a.getObjectSize());
    // A null attribute name is refused when the attribute is constructed.
    assertThrows(InvalidXSAttributeException.class, () -> new SessionNamespaceAttributeImpl("HR", null, "1"));

    SessionNamespaceAttributeImpl plain = new SessionNamespaceAttributeImpl(ns, "AREA", null, 0L);
    assertEquals(SessionNamespaceAttributeImpl.ATTR_TYPE.TEMPLATE, plain.getAttrType());
    assertEquals("(AREA, null, null)", plain.toString());
    // The result -3 is 'A' minus 'D', the first characters where "AREA" and "DEPT" differ.
    assertEquals(-3, plain.compareTo(a));
  }
}
