/*
 * Round-trips an ArrayList through SerializedObjectFactory. createReference serializes the list
 * into a Reference spread over several addresses. NamingManager.getObjectInstance, with no name or
 * context, hands the reference to its factory and gets back an equal list. Any object that is not
 * a Reference makes the factory throw ActivationException.
 */
package oracle.aurora.jndi.ojds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Reference;
import javax.naming.spi.NamingManager;

import org.junit.jupiter.api.Test;

/** A serializable object bound as a reference (in chunks of addresses) and made again by JNDI through its factory. */
class SerializedObjectFactoryTest
{
  @Test
  void referenceIsReadBackThroughJndi() throws Exception
  {
    ArrayList<String> list = new ArrayList<String>();
    // 1000 entries make the serialized form large enough to need more than one address.
    for (int i = 0; i < 1000; i++)
      list.add("entry " + i);
    Reference ref = SerializedObjectFactory.createReference(list);
    assertTrue(ref.size() > 1, "written in more than one address: " + ref.size());
    // The reference carries the list's own class name, not the factory's.
    assertEquals(ArrayList.class.getName(), ref.getClassName());
    assertEquals(list, NamingManager.getObjectInstance(ref, null, null, new Hashtable<Object, Object>()));

    assertThrows(ActivationException.class,
        () -> new SerializedObjectFactory().getObjectInstance("not a reference", null, null, null));
  }
}
